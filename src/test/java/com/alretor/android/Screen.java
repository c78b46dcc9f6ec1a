package com.alretor.android;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alretor.android.Activities.MainActivity;
import com.alretor.android.database_management.DBHelper;
import com.alretor.android.models.Result;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of the main screen share: the map, the list's rows, and schedule rows made
 * relative to now.
 */
final class Screen {

    private Screen() {
    }

    /**
     * Robolectric's clock (SystemClock, and the android.text.format.Time the schedule queries read)
     * starts at 1970, while java.util.Calendar reads the real one; on a device they agree, so set
     * the first to the second.
     */
    static void syncClock() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static GoogleMap map(MainActivity main) {
        GoogleMap[] map = new GoogleMap[1];
        fragment(main, SupportMapFragment.class).getMapAsync(googleMap -> map[0] = googleMap);
        AppDriver.waitUntil(() -> map[0] != null);
        return map[0];
    }

    /**
     * The tags (stop ids) of the map's markers.
     */
    static List<Object> markerTags(GoogleMap map) {
        List<Object> tags = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            tags.add(marker.getTag());
        }
        return tags;
    }

    static Marker marker(GoogleMap map, String stopId) {
        for (Marker marker : map.getMarkers()) {
            if (stopId.equals(marker.getTag())) {
                return marker;
            }
        }
        throw new AssertionError("no marker for stop " + stopId);
    }

    static Result item(MainActivity main, int position) {
        return (Result) AppDriver.list(main).getAdapter().getItem(position);
    }

    /**
     * The list position of the row for a trip.
     */
    static int position(MainActivity main, String tripId) {
        ListView list = AppDriver.list(main);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (tripId.equals(item(main, i).getTrip_id())) {
                return i;
            }
        }
        throw new AssertionError("no row for trip " + tripId);
    }

    /**
     * A row as the list shows it, after its countdown has ticked once.
     */
    static View row(MainActivity main, int position) {
        ListView list = AppDriver.list(main);
        View row = list.getAdapter().getView(position, null, list);
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void tapRow(MainActivity main, int position) {
        ListView list = AppDriver.list(main);
        list.performItemClick(row(main, position), position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SQLiteDatabase db() {
        return DBHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /**
     * Adds a daily trip of routeId that reaches stopId minutes from now, and returns its time as
     * "HH:mm:ss" (past midnight as 24:xx, as GTFS writes a service day's late trips).
     */
    static String addBus(String tripId, String routeId, String stopId, int minutes) {
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60
                + now.get(Calendar.SECOND) + minutes * 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        addBusAt(tripId, routeId, stopId, time);
        return time;
    }

    static void addBusAt(String tripId, String routeId, String stopId, String time) {
        db().execSQL("INSERT INTO trips (trip_id, route_id, service_id, direction, is_deleted) VALUES (?, ?, 'DAILY', 0, 0)",
                new Object[]{tripId, routeId});
        db().execSQL("INSERT INTO stop_times (trip_id, stop_id, stop_sequence, arrival_time, departure_time) VALUES (?, ?, 1, ?, ?)",
                new Object[]{tripId, stopId, time, time});
    }

    static void addStop(String stopId, String name, double lat, double lon) {
        db().execSQL("INSERT INTO stops (stop_id, stop_name, stop_lat, stop_lon) VALUES (?, ?, ?, ?)",
                new Object[]{stopId, name, "" + lat, "" + lon});
    }
}
