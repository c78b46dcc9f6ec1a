/*
 * Checks the stop view. Tapping a near-me row or a map marker switches the list to the buses
 * coming to that stop, and each row gets a live countdown. `Screen.addBus` computes times from
 * `Calendar`, but the app reads Robolectric's clock, so `setUp` syncs the two first. Rows are
 * bound through the adapter by `Screen.row`, which ticks each countdown once. The banner text
 * shows which mode the list is in.
 */
package com.alretor.android;

import android.os.Looper;
import android.view.View;

import com.alretor.android.Activities.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StopBusesTest {

    @Before
    public void setUp() {
        Screen.syncClock();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /**
     * "HH:mm:ss" (hours past 23 are the next morning's) as a rider reads it, "h:mm AM".
     */
    private static String clock(String time) {
        // Hours are taken modulo 24 and seconds are dropped. For example, "24:10:00" becomes
        // 00:10, which formats as "12:10 AM", the same as the app shows it.
        LocalTime t = LocalTime.of(Integer.parseInt(time.substring(0, 2)) % 24, Integer.parseInt(time.substring(3, 5)));
        return t.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US));
    }

    @Test
    public void aTappedStopListsItsComingBusesAndTheBannerGoesBack() {
        MainActivity main = AppDriver.start();
        String time = Screen.addBus("T20", "5", "101", 20);
        Screen.addBusAt("T24", "7", "101", "24:10:00");
        // Again, so no bus leaves between the query's now and the countdowns' now.
        Screen.syncClock();
        // Row 0 of the near-me list is stop 101, Main St & 6th St, as the banner check below
        // confirms.
        Screen.tapRow(main, 0);

        assertEquals("Buses coming to Main St & 6th St", AppDriver.banner(main));
        for (int i = 0; i < AppDriver.list(main).getCount(); i++) {
            String countdown = Screen.text(Screen.row(main, i), R.id.stopName);
            assertTrue(countdown, countdown.startsWith("Time Remaining: "));
        }
        View bus = Screen.row(main, Screen.position(main, "T20"));
        assertEquals("Route 5", Screen.text(bus, R.id.routeName));
        assertEquals("Arrival Time:", Screen.text(bus, R.id.timeText));
        assertEquals(clock(time), Screen.text(bus, R.id.time));
        // The bus was added 20 minutes ahead, but seconds pass before the row binds. Anything from
        // 0:19:00 to 0:20:00 is accepted, for example 0:19:58.
        assertTrue(Screen.text(bus, R.id.stopName), Screen.text(bus, R.id.stopName).matches("Time Remaining: 0:(19:\\d\\d|20:00)"));
        assertEquals("12:10 AM", Screen.text(Screen.row(main, Screen.position(main, "T24")), R.id.time));

        // Tapping the title bar leaves the stop view and brings back the near-me list.
        main.findViewById(R.id.result_title_bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Stops near you", AppDriver.banner(main));
        assertTrue(AppDriver.rows(main).get(0).contains("| Main St & 6th St | Miles Away:"));

        GoogleMap map = Screen.map(main);
        Marker lake = Screen.marker(map, "103");
        assertTrue(map.clickMarker(lake));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Buses coming to Lake Ave & 3rd St", AppDriver.banner(main));
        assertEquals("103", Screen.item(main, 0).getStop_id());
        assertTrue(lake.isInfoWindowShown());
        // Tapping a marker also opens its info window and centres the camera on it.
        assertEquals(lake.getPosition(), map.getCameraPosition().target);
    }

    @Test
    public void aRowBoundAgainStopsTheCountdownOfTheViewItReplaced() {
        MainActivity main = AppDriver.start();
        Screen.addBus("T20", "5", "101", 20);
        Screen.syncClock();
        Screen.tapRow(main, 0);
        int position = Screen.position(main, "T20");

        // Each call binds a new view for the same position, because no convertView is passed. Only
        // the latest view should keep counting down.
        View replaced = Screen.row(main, position);
        View shown = Screen.row(main, position);
        String before = Screen.text(replaced, R.id.stopName);
        // Advancing the looper clock two seconds runs any countdown ticks due in that time. Only
        // the second view's text should change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(before, Screen.text(replaced, R.id.stopName));
        assertNotEquals(before, Screen.text(shown, R.id.stopName));
    }
}
