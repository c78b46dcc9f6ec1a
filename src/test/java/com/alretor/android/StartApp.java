package com.alretor.android;

import android.widget.TextView;

import com.alretor.android.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command (not part of the test run): the stand-in transit server in its own
 * process, then Loader with location granted, followed to MainActivity, whose screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TransitServerProcess server = TransitServerProcess.start();
        try {
            MainActivity main = AppDriver.start();
            for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
                if (log.tag.equals("init") || log.tag.equals("update") || log.tag.equals("delays")) {
                    System.out.println(log.tag + ": " + log.msg);
                }
            }
            System.out.println("==== " + main.getTitle());
            TextView delays = main.findViewById(R.id.delays);
            System.out.println(delays.getText());
            System.out.println("---- " + AppDriver.banner(main));
            for (String row : AppDriver.rows(main)) {
                System.out.println(row);
            }
        } finally {
            server.stop();
        }
    }
}
