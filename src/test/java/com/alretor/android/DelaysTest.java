/*
 * Checks the delays view of the main screen against a local transit server: the server's delays
 * file shows one line per delay, and without that file the view is hidden. The server is started
 * before each test and stopped after it.
 */
package com.alretor.android;

import android.view.View;
import android.widget.TextView;

import com.alretor.android.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DelaysTest {

    private TransitServerProcess server;

    @Before
    public void setUp() throws IOException {
        server = TransitServerProcess.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppDriver.reset();
    }

    @Test
    public void theDelaysInTheServersFileShowInMainActivity() {
        TextView delays = AppDriver.start().findViewById(R.id.delays);

        assertEquals(View.VISIBLE, delays.getVisibility());
        assertEquals("Route 3: delay, 10 min\nRoute 27: detour, 5 min", delays.getText().toString());
    }

    @Test
    public void noDelaysFileShowsNoDelays() throws IOException {
        // Removed before the app starts, so the start never sees a delays file.
        Files.delete(server.dataDir.resolve("delays.xml"));

        MainActivity main = AppDriver.start();
        assertEquals(View.GONE, main.findViewById(R.id.delays).getVisibility());
    }
}
