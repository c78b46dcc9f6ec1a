package com.alretor.android;

/**
 * The type Config.
 */
public class Config {
    /**
     * The constant HTTP.
     */
    static final public String HTTP = "http://";
    /**
     * The constant SERVER_URL.
     */
    static final public String SERVER_URL = "transit-data.example/app";

    static final public String HTTP_SERVER = HTTP + SERVER_URL;

    /**
     * The constant BUS_LOCATIONS_ENDPOINT.
     */
    static final public String BUS_LOCATIONS_ENDPOINT = "/realtime/beacons";
    /**
     * The constant STOPS_ENDPOINT.
     */
    static final public String STOPS_ENDPOINT = "/gtfs/stops";
    /**
     * The constant ROUTES_ENDPOINT.
     */
    static final public String ROUTES_ENDPOINT = "/gtfs/routes";
    /**
     * The constant STOP_TIMES_ENDPOINT.
     */
    static final public String STOP_TIMES_ENDPOINT = "/gtfs/stop_times";
    /**
     * The constant CALENDARS_ENDPOINT.
     */
    static final public String CALENDARS_ENDPOINT = "/gtfs/calendars";
    /**
     * The constant TRIP_ENDPOINT.
     */
    static final public String TRIP_ENDPOINT = "/gtfs/trips";





    public static final String APP_REGION_TAG = "com.alretor.mtsVanilla.backgroundRegion";
    static final public String NODE_SERVER = "";
    static final public String WEBPAGE_URL = "http://city-transit.example/transit/";
    static final public String LOCATION_UPLOAD_URL = HTTP_SERVER +"/tracking";
    static final public String DATA_URL = HTTP_SERVER +"/resources/data/routetable.xml";
    static final public String DELAY_URL = HTTP_SERVER +"/resources/data/delays.xml";
    static final public String VERSION_URL = HTTP_SERVER + "/resources/data/route_version.xml";
    static final public String DB_URL = HTTP_SERVER + "/resources/data/database.sql";
    static final public String ANALYTICS_ID = "ANALYTICS_ID_PLACEHOLDER";
    static final public String BEACON_UUID = "8AEFB031-6C32-486F-825B-E26FA193487D";
    static final public long DEFAULT_LAST_MODIFIED = 0;
    //DEVELOPMENT FLAGS

    /**
     * The constant TEST_BUS_UPDATER.
     */
    static final public boolean TEST_BUS_UPDATER = false;
    /**
     * The constant TEST_UPDATE.
     */
    static final public boolean TEST_UPDATE = false;

    /**
     * The constant HAS_REALM - whether Realm or SQLite is used
     */
    static final public boolean HAS_REALM = false;

    /**
     * The constant REALM_VERSION.
     */
    static final public String REALM_VERSION = "REALM_VERSION_0";

    /**
     * The constant ENABLE_BEACON_LISTENING, changing this to true or false will enable or disable
     * beacon listening in bus finder
     */
    static final public boolean ENABLE_BEACON_LISTENING = false;

    /**
     * The constant DEBUG_URL.
     */
    static final public String DEBUG_URL = HTTP+"transit-data.example/app/index.php/debug/datamine";

    /**
     * Added to and subtracted from the user's position in SqlQueries.nearMeQuery, so the search
     * box is twice these offsets wide. The longitude step is larger because a degree of longitude
     * covers less ground away from the equator.
     */
    static final public Double LATITUDE_PER_HALF_MILE = 0.014472;
    static final public Double LONGITUDE_PER_HALF_MILE = 0.018519;

    static final public boolean USE_DEFAULT_LOCATION = false;
    /**
     * Kept as strings to match the String parameters of SqlQueries.nearMeQuery, which parses them
     * with Double.parseDouble.
     */
    static final public String DEFAULT_LAT = "42.726131";
    static final public String DEFAULT_LON = "-87.782852";

    static final public String APP_FACTORY = "http://www.app-maker.example";

    static final public String DEVICE_CACHE = "dbcache";
    static final public String DEVICE_DB = "/database/data.db";

    /**
     * Throwing here stops instantiation even through reflection, so the class only serves its
     * constants.
     */
    private Config() {
        throw new AssertionError();
    }


}
