/*
 * Starts the app fresh and checks that the first screen lists stops near the default position.
 */
package com.alretor.android;

import com.alretor.android.Activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoaderStartTest {

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void firstStartBuildsTheScheduleAndListsStopsNearYou() {
        MainActivity main = AppDriver.start();

        assertEquals("Stops near you", AppDriver.banner(main));
        List<String> rows = AppDriver.rows(main);
        System.out.println(rows);
        // Rows read route | stop | label time, so the first row's stop column must be followed by
        // the Miles Away: label.
        assertTrue(rows.get(0), rows.get(0).contains("Main St & 6th St | Miles Away:"));
    }
}
