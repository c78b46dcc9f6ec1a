/*
 * Exercises the QR scanner opened from the action bar. A stop code lists that stop's coming buses
 * and marks the stop on the map, and tapping a bus then lists its route at that stop. A bad code
 * shows a toast and a placeholder row, and without the camera permission the menu asks for it
 * first. scan feeds text straight to the scanner's onCodeRead and waits for the banner to change;
 * shownRows and assertComing then read and match the rows while countdowns keep moving.
 */
package com.alretor.android;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alretor.android.Activities.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    /**
     * Id passed to clickMenuItem to pick the scan action.
     */
    private static final int SCAN_ITEM = 1;
    private static final String STOP = "Main St & 6th St";
    /**
     * A live countdown such as Time Remaining: 0:12:30, or the text shown once the bus has left.
     */
    private static final String COUNTDOWN = "(Time Remaining: \\d+:\\d\\d:\\d\\d|Bus has Departed!!!)";

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void scanningAStopListsItsBusesAndATappedBusListsItsRoute() {
        MainActivity main = AppDriver.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        scan(main, "stop_id=101");

        assertEquals("Buses coming to " + STOP, AppDriver.banner(main));
        List<String> rows = shownRows(main);
        assertFalse(rows.isEmpty());
        // Stop rows hold the countdown in the stop column and the arrival in the last, e.g. Route
        // 5 | Time Remaining: 0:12:30 | Arrival Time: 3:05 PM.
        assertComing(rows, "Route \\d+ \\| ", " \\| Arrival Time: \\d+:\\d\\d [AP]M");
        Marker marker = stopMarker(main, "101");
        assertEquals(STOP, marker.getTitle());
        assertEquals(42.72690, marker.getPosition().latitude, 1e-6);
        assertEquals(-87.78230, marker.getPosition().longitude, 1e-6);

        // The route column of the first row, e.g. "Route 5".
        String route = rows.get(0).split(" \\| ")[0];
        Screen.syncClock();
        ListView list = AppDriver.list(main);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Waits for both the route banner, e.g. Route 5 to Main St & 6th St, and a list that
        // differs from the stop's list.
        AppDriver.waitUntil(() -> (route + " to " + STOP).equals(AppDriver.banner(main))
                && !rows.equals(shownRows(main)));

        // After the tap the label view is empty and the countdown sits in the time view, giving
        // Route 5 | Main St & 6th St |  Time Remaining: 0:12:30 with two spaces.
        assertComing(shownRows(main), route + " \\| " + STOP + " \\|  ", "");
    }

    @Test
    public void aBadCodeShowsItsToastAndNoBuses() {
        MainActivity main = AppDriver.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        scan(main, "garbage");

        assertEquals("this qr code is not valid please notify the transit department",
                ShadowToast.getTextOfLatestToast());
        assertEquals("No more buses coming to this stop today", AppDriver.banner(main));
        // An empty result is still one row: the No Buses Available placeholder.
        assertEquals(1, AppDriver.rows(main).size());
        assertTrue(AppDriver.rows(main).get(0), AppDriver.rows(main).get(0).contains("No Buses Available"));
    }

    @Test
    public void withoutTheCameraTheMenuAsksForItAndOpensTheScannerOnceGranted() {
        MainActivity main = AppDriver.start();

        shadowOf(main).clickMenuItem(SCAN_ITEM);

        // No scanner yet; the click only requested the camera permission.
        assertNull(scanner(main));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is delivered by calling the activity's callback directly, with the code of its
        // last request.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(scanner(main));
        assertTrue(scanner(main).isCameraStarted());
    }

    /**
     * Opens the scanner from the action bar, lets it read contents and waits for the new list.
     */
    private static void scan(MainActivity main, String contents) {
        // Non-null, since AppDriver.start waits for a banner; the wait below compares against it.
        String before = AppDriver.banner(main);
        Screen.syncClock();
        shadowOf(main).clickMenuItem(SCAN_ITEM);
        ZBarScannerView scanner = scanner(main);
        assertNotNull("no scanner shown", scanner);
        // onCodeRead must accept the text. The wait then needs a new banner and at least one row,
        // and afterwards the scanner has left the container.
        assertTrue(scanner.onCodeRead(contents));
        AppDriver.waitUntil(() -> !before.equals(AppDriver.banner(main)) && AppDriver.rows(main).size() > 0);
        assertNull(scanner(main));
    }

    /**
     * Each row is before + countdown + after, and only the first bus may have left since the query.
     */
    private static void assertComing(List<String> rows, String before, String after) {
        for (int i = 0; i < rows.size(); i++) {
            String countdown = i == 0 ? COUNTDOWN : "Time Remaining: \\d+:\\d\\d:\\d\\d";
            // matches must cover the whole row, so any extra text fails.
            assertTrue(rows.get(i), rows.get(i).matches(before + countdown + after));
        }
    }

    /**
     * First ZBarScannerView child of the container, or null before the scanner opens or after it
     * closes.
     */
    private static ZBarScannerView scanner(MainActivity main) {
        ViewGroup container = main.findViewById(R.id.container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof ZBarScannerView) {
                return (ZBarScannerView) container.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Each row as route | stop | label time, read after the row's countdown has ticked once.
     */
    private static List<String> shownRows(MainActivity main) {
        ListView list = AppDriver.list(main);
        List<View> views = new ArrayList<>();
        // list is null until a results view has been added, which gives no rows.
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            views.add(list.getAdapter().getView(i, null, list));
        }
        // All views are built first and then idled once, so every row's countdown gets its tick
        // from the same idle before any text is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (View row : views) {
            rows.add(text(row, R.id.routeName) + " | " + text(row, R.id.stopName) + " | "
                    + text(row, R.id.timeText) + " " + text(row, R.id.time));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Marker stopMarker(MainActivity main, String stopId) {
        SupportMapFragment map = (SupportMapFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.map_container);
        final List<Marker> markers = new ArrayList<>();
        // The callback adds the map's markers once the map is ready. The wait stops at the first
        // non-empty list, so the stop marker must already be there by then.
        map.getMapAsync((GoogleMap googleMap) -> markers.addAll(googleMap.getMarkers()));
        AppDriver.waitUntil(() -> !markers.isEmpty());
        for (Marker marker : markers) {
            // Stop markers carry their stop id as tag.
            if (stopId.equals(marker.getTag())) {
                return marker;
            }
        }
        throw new AssertionError("no marker for stop " + stopId);
    }
}
