/*
 * Checks the route-line menu on the main screen under Robolectric. The app is started, the menu is
 * opened from its button, one route's polyline is toggled on and off, and the back row returns to
 * the map. The map keeps every route's polyline from the start, so the helper `shown` counts only
 * the visible ones. `tap` waits until all posted work has run, which lets each assertion see the
 * finished fragment transaction.
 */
package com.alretor.android;

import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alretor.android.Activities.MainActivity;
import com.alretor.android.fragments.MainFragment;
import com.alretor.android.fragments.RouteLineMenuFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouteLinesTest {

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /**
     * All route lines stay on the map whether or not they are drawn, so visibility, not the
     * polyline count, tells which routes are on screen.
     */
    private static List<Polyline> shown(GoogleMap map) {
        List<Polyline> shown = new ArrayList<>();
        for (Polyline line : map.getPolylines()) {
            if (line.isVisible()) {
                shown.add(line);
            }
        }
        return shown;
    }

    private static void tap(View view) {
        view.performClick();
        // `performClick` may post fragment transactions and redraws. Idling the main looper runs
        // them before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRouteMenuShowsAndHidesARouteLineAndGoesBackToTheMap() {
        MainActivity main = AppDriver.start();
        GoogleMap map = Screen.map(main);
        MainFragment mainFragment = Screen.fragment(main, MainFragment.class);
        // There are nine polylines, one for each route row in the menu, and none is visible until
        // a route is picked.
        assertEquals(9, map.getPolylines().size());
        assertTrue(shown(map).isEmpty());

        tap(main.findViewById(R.id.route_menu_button));

        RouteLineMenuFragment menu = Screen.fragment(main, RouteLineMenuFragment.class);
        assertTrue(menu.isVisible());
        assertTrue(mainFragment.isHidden());
        ViewGroup items = (ViewGroup) menu.getView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            labels.add(((TextView) items.getChildAt(i)).getText().toString());
        }
        // The menu holds nine route rows and then the back row, so index 4 is Route 5 and index 9
        // is "Back to map".
        assertEquals("[Route 1, Route 2, Route 3, Route 4, Route 5, Route 7, Route 20, Route 27, Route 86, Back to map]",
                labels.toString());

        View route5 = items.getChildAt(4);
        tap(route5);
        assertEquals(1, shown(map).size());
        // Comparing against the route5 colour resource shows that the line drawn belongs to Route
        // 5 and not some other route.
        assertEquals(ContextCompat.getColor(main, R.color.route5), shown(map).get(0).getColor());
        // A second tap on the same row hides its line again, so each row toggles its route.
        tap(route5);
        assertTrue(shown(map).isEmpty());

        // The back row hides the menu rather than removing it, which is why the same `menu` object
        // can be checked below.
        tap(items.getChildAt(9));
        assertFalse(mainFragment.isHidden());
        assertTrue(menu.isHidden());

        // The menu, once added, is shown again.
        tap(main.findViewById(R.id.route_menu_button));
        assertTrue(menu.isVisible());
        assertTrue(mainFragment.isHidden());
    }
}
