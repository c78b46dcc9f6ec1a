/*
 * Checks the near-me list. Rows are sorted by distance, there is one map marker for each listed
 * stop, and a new simulated location triggers a new query. It also checks the half-mile bounding
 * box on its own, the placeholder row shown when no buses run, and that a second start does not
 * rebuild the database. `setUp` syncs Robolectric's clock with real time because `Screen.addBus`
 * schedules trips relative to `Calendar`. Locations reach the app through the shadow
 * `LocationManager` in `moveTo`, which then idles so the requery and the map redraw finish before
 * the assertions.
 */
package com.alretor.android;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.alretor.android.Activities.MainActivity;
import com.alretor.android.database_management.DBHelper;
import com.alretor.android.models.Result;
import com.google.android.gms.maps.GoogleMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StopsNearYouTest {

    @Before
    public void setUp() {
        Screen.syncClock();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    private static void moveTo(MainActivity main, double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Robolectric delivers this fix to the app's registered location listeners, just as a new
        // GPS reading would.
        shadowOf(main.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Object> listedStops(MainActivity main) {
        List<Object> stops = new ArrayList<>();
        for (int i = 0; i < AppDriver.list(main).getCount(); i++) {
            stops.add(Screen.item(main, i).getStop_id());
        }
        return stops;
    }

    @Test
    public void listsStopsNearestFirstWithTheirMarkersAndANewLocationRequeries() {
        MainActivity main = AppDriver.start();
        GoogleMap map = Screen.map(main);

        List<String> rows = AppDriver.rows(main);
        assertEquals(16, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("| Main St & 6th St | Miles Away: 0.060"));
        for (int i = 1; i < rows.size(); i++) {
            // Comparing each row with the one before it proves the distances never decrease down
            // the list.
            assertTrue(rows.get(i), Screen.item(main, i - 1).getDistance() <= Screen.item(main, i).getDistance());
        }
        // Sets are compared because marker order need not follow row order. Each listed stop has a
        // marker, and no marker lacks a row.
        assertEquals(new HashSet<>(listedStops(main)), new HashSet<>(Screen.markerTags(map)));

        // A stop served from now on, far from the start; the rider walks to it.
        Screen.addStop("301", "Harbor Ct", 42.79, -87.77);
        Screen.addBus("T1", "5", "301", 10);
        moveTo(main, 42.79, -87.77);

        rows = AppDriver.rows(main);
        // The rider stands exactly on Harbor Ct, so its distance is 0.000 and it comes first. The
        // nearest of the original stops follows it.
        assertEquals("Route 5 | Harbor Ct | Miles Away: 0.000", rows.get(0));
        assertTrue(rows.get(1), rows.get(1).contains("| Lighthouse Dr & North Point | Miles Away:"));
        assertEquals(17, map.getMarkers().size());
        assertEquals("Harbor Ct", Screen.marker(map, "301").getTitle());
    }

    @Test
    public void theHalfMileQueryFindsTheStopsAroundTheRiderAtAWesternLongitude() {
        MainActivity main = AppDriver.start();
        Location here = new Location("test");
        here.setLatitude(Double.parseDouble(Config.DEFAULT_LAT));
        here.setLongitude(Double.parseDouble(Config.DEFAULT_LON));

        // The query is built from the same default coordinates as `here`, so the distances that
        // `LoadList` fills in are measured from the query's centre.
        List<Result> near = DBHelper.getInstance(main).LoadList(
                SqlQueries.nearMeQuery(Config.DEFAULT_LAT, Config.DEFAULT_LON), here, Result.class);

        assertEquals("101", near.get(0).getStop_id());
        // Fewer rows than the 16 the app lists at this spot shows that the box really excludes
        // stops.
        assertTrue(near.size() < 16);
        for (Result result : near) {
            // The delta for each axis is that axis's half-mile span in degrees. Because the
            // default longitude is negative, this checks a box built around a western coordinate.
            assertEquals(result.getStop_name(), here.getLatitude(), result.getStop_lat(), Config.LATITUDE_PER_HALF_MILE);
            assertEquals(result.getStop_name(), here.getLongitude(), result.getStop_lon(), Config.LONGITUDE_PER_HALF_MILE);
        }
    }

    @Test
    public void withNoBusesComingTheListShowsAPlaceholderThatLeadsNowhere() {
        MainActivity main = AppDriver.start();
        GoogleMap map = Screen.map(main);

        // Deleting every stop_times row leaves no stop with a bus coming, whatever the location.
        Screen.db().execSQL("DELETE FROM stop_times");
        moveTo(main, 42.7234, -87.7861);

        // The list shows a single placeholder row and the map shows no markers.
        assertEquals(" | No Active Routes |  ", AppDriver.rows(main).get(0));
        assertEquals(1, AppDriver.rows(main).size());
        assertTrue(map.getMarkers().isEmpty());
        Screen.tapRow(main, 0);
        // Tapping the placeholder does not open a stop view; the banner stays on "Stops near you".
        assertEquals("Stops near you", AppDriver.banner(main));
    }

    @Test
    public void aSecondStartSkipsTheFirstRunBuild() throws Exception {
        AppDriver.start();
        // Building from init.sql again would drop this stop.
        Screen.addStop("301", "Harbor Ct", 42.79, -87.77);
        Screen.addBus("T1", "5", "301", 10);
        AppDriver.reset();

        MainActivity main = AppDriver.start();

        // The default is true, so this passes only if the start set firstRun to false explicitly.
        assertFalse(main.getIntent().getBooleanExtra("firstRun", true));
        // Stop 301 exists only in the database written during the first run, so finding it proves
        // the database was kept.
        assertTrue(listedStops(main).contains("301"));
    }
}
