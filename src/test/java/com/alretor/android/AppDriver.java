package com.alretor.android;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alretor.android.Activities.Loader;
import com.alretor.android.Activities.MainActivity;
import com.alretor.android.connection_management.GpsLocationManager;
import com.alretor.android.database_management.DBHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android does (Loader, then the activity its intent names) and reads what
 * the screen shows. Used by the tests and by StartApp.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /**
     * Runs the main looper, and lets the app's background tasks run, until done says so.
     */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Loader with location granted, followed to the activity it starts.
     */
    public static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<Loader> loader = Robolectric.buildActivity(Loader.class).setup();
        waitUntil(() -> loader.get().isFinishing());
        Intent next = shadowOf(loader.get()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("Loader started nothing");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> banner(main) != null && rows(main).size() > 0);
        return main;
    }

    public static String banner(MainActivity main) {
        TextView banner = main.findViewById(R.id.result_title);
        return banner == null ? null : banner.getText().toString();
    }

    public static ListView list(MainActivity main) {
        ViewGroup results = main.findViewById(R.id.results_container);
        return results == null || results.getChildCount() == 0 ? null : (ListView) results.getChildAt(0);
    }

    /**
     * Each list row as the text of its views: route, stop, label, time.
     */
    public static List<String> rows(MainActivity main) {
        List<String> rows = new ArrayList<>();
        ListView list = list(main);
        if (list == null) {
            return rows;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.routeName) + " | " + text(row, R.id.stopName) + " | "
                    + text(row, R.id.timeText) + " " + text(row, R.id.time));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Forgets the app's singletons, as a new process would.
     */
    public static void reset() throws Exception {
        DBHelper.getInstance(RuntimeEnvironment.getApplication()).close();
        Field instance = GpsLocationManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
