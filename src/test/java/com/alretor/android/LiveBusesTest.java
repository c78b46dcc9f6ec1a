/*
 * Posts bus positions to the local transit server and checks the map markers as the app polls.
 * postBus sends one JSON position and requires a 201 reply. titles reads the title of every
 * marker, other markers included, which is why only titles starting with "Route " are counted.
 */
package com.alretor.android;

import android.os.Looper;

import com.alretor.android.connection_management.HttpConnection;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveBusesTest {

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

    /**
     * The first bus shows after the first poll; the second, posted after it, after the next poll,
     * 30 s later. beacons.json holds a Route 5 position from 2020, which must not show, and a bus
     * on a route the store doesn't know is left out.
     */
    @Test
    public void aPostedBusAppearsWithinOnePollTitledWithItsRouteAndAnOldPositionDoesNot() throws IOException {
        postBus("3");
        postBus("99");
        GoogleMap map = Screen.map(AppDriver.start());
        AppDriver.waitUntil(() -> titles(map).contains("Route 3"));
        assertFalse(titles(map).contains("Route 5"));
        // Exactly one bus marker: route 3. Route 99 is left out, and the old route 5 position does
        // not show.
        assertEquals(1, titles(map).stream().filter(title -> title.startsWith("Route ")).count());

        postBus("7");
        // Moves the looper clock 30 s forward so the next poll runs; the wait then lets its fetch
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppDriver.waitUntil(() -> titles(map).contains("Route 7"));
    }

    private static void postBus(String routeId) throws IOException {
        HttpURLConnection connection = HttpConnection.openHttpURLConnection("POST", Config.BUS_LOCATIONS_ENDPOINT, true, true);
        try (OutputStream out = connection.getOutputStream()) {
            // Each post uses bus_id 9 and one fixed position; only the route id changes.
            out.write(("{\"bus_id\":\"9\",\"route_id\":\"" + routeId + "\",\"latitude\":42.7290,\"longitude\":-87.7810}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // 201 is required here, so a refused post fails at this point rather than as a missing
        // marker.
        assertEquals(201, connection.getResponseCode());
        connection.disconnect();
    }

    private static List<String> titles(GoogleMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }
}
