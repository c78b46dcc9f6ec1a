/*
 * Checks the app's Realm store against the bundled assets and the local transit server. Tests
 * start the app through AppDriver, then read the store directly with find and storeIds or through
 * RealmReader, and compare against ids and departure times read from the assets. restart clears
 * Realm's static state so the next start opens the store as a new process would. The schedule
 * checks compare the time of day with departure times that lie on 1 January 1970.
 */
package com.alretor.android;

import android.app.Application;
import android.location.Location;

import com.alretor.android.connection_management.HttpConnection;
import com.alretor.android.database_management.RealmReader;
import com.alretor.android.models.Result;
import com.alretor.android.models.realm_models.Calendar;
import com.alretor.android.models.realm_models.Route;
import com.alretor.android.models.realm_models.Stop;
import com.alretor.android.models.realm_models.Stop_time;
import com.alretor.android.models.realm_models.Trip;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import io.realm.Realm;
import io.realm.RealmModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {

    private TransitServerProcess server;

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
        // Only some tests start the server, so it may be null.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void firstStartFillsTheStoreFromTheAssetsAndARestartKeepsIt() throws Exception {
        AppDriver.start();
        assertStoreHoldsTheAssets();

        // The second start opens the existing store and must still match the assets id for id.
        restart();
        AppDriver.start();
        assertStoreHoldsTheAssets();
    }

    @Test
    public void aStartSyncsTheClassesTheServerChangedOnly() throws Exception {
        server = TransitServerProcess.start();
        Path routes = server.dataDir.resolve("gtfs/routes.json");
        Path trips = server.dataDir.resolve("gtfs/trips.json");
        // Trips keep this time at the restart, so their HEAD finds nothing newer to fetch.
        FileTime tripsModified = FileTime.from(Instant.now().truncatedTo(ChronoUnit.MINUTES).minusSeconds(30));
        // Example: at 10:15:42 the time set is 10:14:30, in the past and on a whole half minute.
        Files.setLastModifiedTime(trips, tripsModified);

        AppDriver.start();
        assertEquals("F9A825", find(Route.class, "route-27").getRoute_color());
        assertNotNull(find(Trip.class, "trip-1_X12"));
        // trip-86_03 is in the server's trips file, as replace below checks, yet it is not stored
        // after this first start.
        assertNull(find(Trip.class, "trip-86_03"));
        assertNull(find(Stop_time.class, "st-86_03-1"));

        // The edited route file is dated a minute in the future.
        replace(routes, "F9A825", "2E7D32");
        Files.setLastModifiedTime(routes, FileTime.fromMillis(System.currentTimeMillis() + 60000));
        replace(trips, "trip-86_03", "trip-86_04");
        // Writing the file set its modified time to now, so the earlier time is put back.
        Files.setLastModifiedTime(trips, tripsModified);
        restart();
        AppDriver.start();

        assertEquals("2E7D32", find(Route.class, "route-27").getRoute_color());
        assertNotNull(find(Trip.class, "trip-86_04"));
    }

    @Test
    public void aLiveBusIsNamedByItsRoute() throws Exception {
        server = TransitServerProcess.start();
        AppDriver.start();

        RealmReader reader = new RealmReader();
        // The route of the first position the server reports, looked up in the store by the
        // reader.
        String name = reader.getRouteLongName(HttpConnection.getBusLocations().get(0).getRouteId());
        reader.close();

        assertEquals("Route 5", name);
    }

    @Test
    public void readerListsTheComingDeparturesNearYouAtAStopAndForAScannedStop() throws Exception {
        AppDriver.start();
        Location here = new Location("test");
        here.setLatitude(Double.parseDouble(Config.DEFAULT_LAT));
        here.setLongitude(Double.parseDouble(Config.DEFAULT_LON));

        long before;
        long after;
        List<Result> nearMe;
        List<Result> atStop;
        List<Result> scanned;
        // before and after bracket the three queries; the loop repeats when they fall on different
        // days, e.g. 23:59:59 and 00:00:01.
        do {
            before = System.currentTimeMillis();
            RealmReader reader = new RealmReader();
            nearMe = reader.nearMeQuery(here);
            // Stop query for the first near-me result, which must be stop 101 as asserted below.
            atStop = reader.makeStopQuery(nearMe.get(0));
            scanned = reader.makeQRQuery(RuntimeEnvironment.getApplication(), "stop_id=101");
            reader.close();
            after = System.currentTimeMillis();
            // Asked again if midnight fell in between, when the coming departures start over.
        } while (!day(after).equals(day(before)));

        assertEquals("101", nearMe.get(0).getStop_id());
        String trip = nearMe.get(0).getTrip_id();
        // Whichever bound the query saw, the trip of the first near-me result is the first
        // departure at 101 after it.
        assertTrue(trip, trip.equals(coming("101", before).get(0)) || trip.equals(coming("101", after).get(0)));
        assertComing("101", before, after, atStop);
        assertComing("101", before, after, scanned);
    }

    @Test
    public void aRouteTheServerDeletedLeavesItsTripsOutOfTheReadersLists() throws Exception {
        server = TransitServerProcess.start();
        // Changes the id route-99 to route-1 in the server's routes file, which must contain it.
        replace(server.dataDir.resolve("gtfs/routes.json"), "\"route-99\"", "\"route-1\"");
        AppDriver.start();
        assertNull(find(Route.class, "route-1"));
        Location here = new Location("test");
        here.setLatitude(Double.parseDouble(Config.DEFAULT_LAT));
        here.setLongitude(Double.parseDouble(Config.DEFAULT_LON));

        RealmReader reader = new RealmReader();
        // Gathers the near-me, scanned and stop results; the stop query takes the first scanned
        // result, so scanned must not be empty.
        List<Result> results = new ArrayList<>(reader.nearMeQuery(here));
        List<Result> scanned = reader.makeQRQuery(RuntimeEnvironment.getApplication(), "stop_id=101");
        results.addAll(scanned);
        results.addAll(reader.makeStopQuery(scanned.get(0)));
        reader.close();

        assertFalse(results.isEmpty());
        for (Result result : results) {
            assertFalse(result.getTrip_id(), result.getRoute_id().equals("1"));
        }
    }

    /** As a new process: the store in memory is gone, and the app's start opens it again. */
    private static void restart() throws Exception {
        // Closes the app's database helper and forgets its location singleton first.
        AppDriver.reset();
        // Clears Realm's static fields store and filesDir by reflection, so that Realm.init below
        // runs as on a fresh start; a missing field throws.
        for (String name : new String[]{"store", "filesDir"}) {
            Field field = Realm.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Realm.init(RuntimeEnvironment.getApplication());
    }

    private static void assertStoreHoldsTheAssets() throws Exception {
        assertEquals(assetIds("gtfs/calendar.json"), storeIds(Calendar.class));
        assertEquals(assetIds("gtfs/trips.json"), storeIds(Trip.class));
        assertEquals(assetIds("gtfs/routes.json"), storeIds(Route.class));
        assertEquals(assetIds("gtfs/stops.json"), storeIds(Stop.class));
        assertEquals(assetIds("gtfs/stop_times.json"), storeIds(Stop_time.class));
    }

    /** The results are the stop's departures after the time of day, taken before and after the query. */
    private static void assertComing(String stopId, long before, long after, List<Result> results) throws Exception {
        Set<String> trips = new HashSet<>();
        for (Result result : results) {
            assertEquals(stopId, result.getStop_id());
            trips.add(result.getTrip_id());
        }
        assertFalse(trips.isEmpty());
        // Departures between before and after may be in or out, so the results must lie within the
        // trips coming at before and hold every trip coming at after. For example, with before at
        // 14:00:00 and after at 14:00:02, a bus leaving at 14:00:01 may appear or not.
        assertTrue(trips + " at " + stopId, new HashSet<>(coming(stopId, before)).containsAll(trips)
                && trips.containsAll(coming(stopId, after)));
    }

    /**
     * The trips of the assets' stop times at the stop that leave after the time of day of millis,
     * soonest first. The schedule's times lie on 1 January 1970 (hour 24 on the 2nd).
     */
    private static List<String> coming(String stopId, long millis) throws Exception {
        ZoneId zone = ZoneId.systemDefault();
        // Only the time of day is kept and moved onto 1 January 1970, e.g. 14:05 on any date
        // becomes 1970-01-01T14:05 in the default zone.
        LocalDateTime now = LocalDate.of(1970, 1, 1).atTime(
                LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), zone).toLocalTime());
        // Each departure is turned into a local time in the same zone before comparing, so with
        // the zone at UTC, 1970-01-01T20:30:00Z counts as 20:30 and is kept for 14:05; results are
        // sorted by the departure text.
        return assets("gtfs/stop_times.json").stream()
                .filter(st -> st.get("stop_id").getAsString().equals(stopId))
                .filter(st -> LocalDateTime.ofInstant(Instant.parse(st.get("departure_time").getAsString()), zone).isAfter(now))
                .sorted((a, b) -> a.get("departure_time").getAsString().compareTo(b.get("departure_time").getAsString()))
                .map(st -> st.get("trip_id").getAsString())
                .collect(Collectors.toList());
    }

    private static LocalDate day(long millis) {
        // Local date in the default zone, used to tell whether midnight fell between two readings.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static <T extends RealmModel> T find(Class<T> clazz, String id) {
        Realm realm = Realm.getDefaultInstance();
        // null when no row has that id.
        T object = realm.where(clazz).equalTo("id", id).findFirst();
        realm.close();
        return object;
    }

    private static <T extends RealmModel> Set<String> storeIds(Class<T> clazz) {
        Realm realm = Realm.getDefaultInstance();
        Set<String> ids = new HashSet<>();
        for (T object : realm.where(clazz).findAll()) {
            // Gson writes id under _id, as its SerializedName says, so these ids compare directly
            // with the assets' _id values.
            ids.add(new Gson().toJsonTree(object).getAsJsonObject().get("_id").getAsString());
        }
        realm.close();
        return ids;
    }

    private static Set<String> assetIds(String file) throws Exception {
        return assets(file).stream().map(o -> o.get("_id").getAsString()).collect(Collectors.toSet());
    }

    private static List<JsonObject> assets(String file) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (Reader in = new InputStreamReader(app.getAssets().open(file), StandardCharsets.UTF_8)) {
            // The asset must be a JSON array of objects; any other element makes getAsJsonObject
            // throw.
            JsonArray array = JsonParser.parseReader(in).getAsJsonArray();
            List<JsonObject> objects = new ArrayList<>();
            for (JsonElement element : array) {
                objects.add(element.getAsJsonObject());
            }
            return objects;
        }
    }

    private static void replace(Path file, String from, String to) throws Exception {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        // A missed edit fails here instead of passing silently. Every occurrence is replaced, and
        // the write sets the file's modified time to now.
        assertTrue(text.contains(from));
        Files.write(file, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }
}
