/*
 * Builds SQLite query strings that find upcoming arrivals in transit schedule tables, joining
 * stop_times to stops, trips, routes and calendar, and also supplies the DROP and CREATE
 * statements for those tables. Each query builder reads the current weekday, which picks a
 * calendar column such as monday. It also reads the current time as a zero-padded HH:mm:ss string,
 * which the SQL compares as text with arrival or departure times. Stop values from a Result pass
 * through quoteLiteral before they go into double-quoted literals, and the methods only return SQL
 * text for the caller to run. The static fields myCalendar and context are shared across calls,
 * and makeQRQuery must store context before validate runs, because validate shows its Toast
 * through it.
 */
package com.alretor.android;

import android.content.Context;
import android.text.format.Time;
import android.util.Log;
import android.widget.Toast;

import com.alretor.android.models.Result;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The type Sql queries.
 */
public class SqlQueries {

    /**
     * Each query builder reassigns this just before formatting it, so the weekday it gives is the
     * one at call time, not at class load.
     */
    private static Calendar myCalendar;
    /**
     * EEEE with Locale.US gives the full English weekday, e.g. "Wednesday", which lowercased
     * matches the calendar column wednesday; every builder uses this one shared instance.
     */
    private static SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.US);
    /**
     * Only makeQRQuery writes this and only validate reads it, to show its Toast, so it holds the
     * Context from the most recent makeQRQuery call.
     */
    private static Context context;

    /**
     * near me query for all stops after time of moment it is called
     * @return
     */
    public static String nearMeQuery(){

        // Refreshed here so the weekday column chosen below, e.g. c.friday on a Friday, reflects
        // the moment the query is built.
        myCalendar = Calendar.getInstance();

        /*
        getting time
         */
        String currentTime = getCurrentTime();

        /*
        Boiler plate query
         */

        String query = "SELECT * " +
                "FROM(" +
                "SELECT s.stop_name stop_name, s.stop_lat stop_lat, s.stop_lon stop_lon, st.stop_sequence stop_sequence, st.stop_id stop_id, st.arrival_time arrival_time, st.departure_time departure_time," +
                "st.trip_id trip_id, r.route_id route_id, r.route_long_name route_long_name, r.route_short_name route_short_name, r.route_color route_color, r.route_text_color route_text_color, c.service_id service_id " +
                "FROM " +
                " stop_times st " +
                "LEFT OUTER JOIN stops s ON st.stop_id = s.stop_id " +
                "LEFT OUTER JOIN trips t ON st.trip_id = t.trip_id " +
                "LEFT OUTER JOIN routes r ON t.route_id = r.route_id " +
                "LEFT OUTER JOIN calendar c ON t.service_id = c.service_id " +
                "WHERE c." + dayFormat.format(myCalendar.getTime()).toLowerCase() + " = '1' " +
                "AND  r.is_deleted = 0 " +
                "AND   t.is_deleted = 0 " +
                "AND st.departure_time > \"" + currentTime + "\" " +
                        "ORDER BY st.arrival_time DESC" +
                ")" +
                "GROUP BY stop_id ORDER BY departure_time ASC";

        // The subquery holds every later departure today on non-deleted routes and trips. GROUP BY
        // stop_id keeps one row per stop, and the outer ORDER BY lists those stops by
        // departure_time. There is no location filter, so stops anywhere in the tables qualify.
        return query;

    }

    /**
     * near me query.  this will give you all stops with in a half a mile of the user
     * @param currentLatitude
     * @param currentLongitude
     * @return
     */
    public static String nearMeQuery(String currentLatitude, String currentLongitude) {
        //setting time
        Time now = new Time();
        // Fills hour, minute and second in the device's default time zone; convertTime then reads
        // those three fields.
        now.setToNow();

        // Refreshed so the weekday below is today's; dayFormat then yields e.g. "Sunday",
        // lowercased to the column name sunday.
        myCalendar = Calendar.getInstance();

        //setting current date
        String date = dayFormat.format(myCalendar.getTime()).toLowerCase();

        //converting to string
        String currentTime = convertTime(now);

        // Double.parseDouble throws NumberFormatException on non-numeric text and
        // NullPointerException on null, so both arguments must hold decimal degrees such as
        // "42.726131".
        double currentLat = Double.parseDouble(currentLatitude);
        double currentLon = Double.parseDouble(currentLongitude);

        // Latitude bounds of the search box; e.g. 42.726131 gives 42.711659 to 42.740603.
        double maxLat = currentLat + Config.LATITUDE_PER_HALF_MILE;
        double minLat = currentLat - Config.LATITUDE_PER_HALF_MILE;

        // Longitude bounds use their own, larger offset; e.g. -87.782852 gives -87.801371 to
        // -87.764333. The area is a rectangle in degrees, so stops near its corners lie farther
        // away than stops near the middle of its edges.
        double maxLon =  currentLon + Config.LONGITUDE_PER_HALF_MILE;
        double minLon = currentLon - Config.LONGITUDE_PER_HALF_MILE;
        /*
        Boiler plate query
         */

        String query = "SELECT * " +
                "FROM(" +
                "SELECT s.stop_name stop_name, s.stop_lat stop_lat, s.stop_lon stop_lon, st.stop_sequence stop_sequence, st.stop_id stop_id, st.arrival_time arrival_time, st.departure_time departure_time," +
                "st.trip_id trip_id, r.route_id route_id, r.route_long_name route_long_name, r.route_short_name route_short_name, r.route_color route_color, r.route_text_color route_text_color, c.service_id service_id " +
                "FROM " +
                " stop_times st " +
                "LEFT OUTER JOIN stops s ON st.stop_id = s.stop_id " +
                "LEFT OUTER JOIN trips t ON st.trip_id = t.trip_id " +
                "LEFT OUTER JOIN routes r ON t.route_id = r.route_id " +
                "LEFT OUTER JOIN calendar c ON t.service_id = c.service_id " +
                "WHERE (CAST(stop_lat AS REAL) BETWEEN " + minLat + " AND " + maxLat +") " +
                "AND (CAST(stop_lon AS REAL) BETWEEN " + minLon + " " +
                "AND " + maxLon +") " +
                "AND  c." + date + " = '1' " +
                "AND  r.is_deleted = 0 " +
                "AND   t.is_deleted = 0 " +
                "AND st.arrival_time > \"" + currentTime + "\" " +
                        "ORDER BY arrival_time DESC" +
                ")" +
                "GROUP BY stop_name ORDER BY arrival_time ASC";

        // Writes the whole SQL string to the debug log under the tag "near me".
        Log.d("near me", "test this shit yo " + query);

        // Groups by stop_name, not stop_id, so stops that share a name collapse into one row. This
        // query filters on arrival_time rather than departure_time. The coordinates are stored as
        // text, hence the casts, so the box compares numbers.
        return query;

    }


    /**
     * Qr result query from search
     * @param stop
     * @return
     */
    public static String QRResultQuery(Result stop) {
        //setting time
        Time now = new Time();
        // Sets the current time of day, which convertTime later renders as HH:mm:ss, e.g.
        // 07:04:09.
        now.setToNow();

        // Refreshed so the weekday column chosen below matches the day of this call.
        myCalendar = Calendar.getInstance();

        //setting current date
        String date = dayFormat.format(myCalendar.getTime()).toLowerCase();

        //converting to string
        String currentTime = convertTime(now);

        /*
         Boiler plate query
          */

        String query = "SELECT  " +
                " s.stop_name stop_name,  st.stop_sequence stop_sequence,  st.stop_id stop_id, " +
                "st.arrival_time arrival_time,  st.departure_time departure_time,  st.trip_id trip_id,  " +
                "r.route_id route_id, r.route_color route_color, r.route_long_name route_long_name, " +
                "r.route_short_name route_short_name, r.route_text_color route_text_color, " +
                "c.service_id service_id " +
                "FROM  stop_times st   " +
                "LEFT OUTER JOIN stops s ON st.stop_id = s.stop_id  " +
                "LEFT OUTER JOIN   trips t ON st.trip_id = t.trip_id  " +
                "LEFT OUTER JOIN routes r ON t.route_id = r.route_id  " +
                "LEFT OUTER JOIN   calendar c ON t.service_id = c.service_id " +
                "WHERE st.stop_id = \"" + quoteLiteral(stop.getStop_id()) + "\"  " +
                "AND  c." + date + " = '1'  " +
                "AND  r.is_deleted = 0  " +
                "AND t.is_deleted = 0 " +
                "AND st.arrival_time > \"" + currentTime + "\" " +
                "AND r.route_id =\"" + quoteLiteral(stop.getRoute_id()) + "\" " +
                "AND st.stop_sequence= \"" + quoteLiteral(stop.getStop_seq()) + "\" ORDER BY st.arrival_time";

        // Logs the finished SQL text at debug level.
        Log.d("recurrance query ", "test this shit " + query);

        // The query filters on stop, route and stop_sequence together and has no GROUP BY, so it
        // returns each later arrival of that route at that position in its trips, earliest first.
        // A null field in the Result becomes the text null through quoteLiteral.
        return query;
    }


    /**
     * Nearme recurrence query.  This will give you all the arrivals for a stop.
     * @param stop
     * @return
     */
    public static String NearMeResultQuery(Result stop) {

        //setting time
        Time time = new Time();
        // Current time of day in the default zone, converted to HH:mm:ss below.
        time.setToNow();

        // Unlike nearMeQuery, this method does not lowercase the weekday; SQLite column names are
        // case-insensitive, so c.Thursday still selects the thursday column.
        myCalendar = Calendar.getInstance();

        //setting current date
        String date = dayFormat.format(myCalendar.getTime());

        //converting to string
        String currentTime = convertTime(time);


        /*
         Boiler plate query
          */

        String query = "SELECT * " +
                "FROM (" +
                "SELECT  " +
                " s.stop_name stop_name,  st.stop_sequence stop_sequence, " +
                "st.stop_id stop_id,  st.arrival_time arrival_time,  st.departure_time departure_time,  " +
                "st.trip_id trip_id, r.route_id route_id, r.route_long_name route_long_name, " +
                "r.route_short_name route_short_name, r.route_color route_color,  " +
                "r.route_text_color route_text_color, c.service_id service_id " +
                "FROM  stop_times st   " +
                "LEFT OUTER JOIN  stops s ON st.stop_id = s.stop_id   " +
                "LEFT OUTER JOIN   trips t ON st.trip_id = t.trip_id  " +
                "LEFT OUTER JOIN   routes r ON t.route_id = r.route_id " +
                "LEFT OUTER JOIN   calendar c ON t.service_id = c.service_id " +
                "WHERE  st.stop_id = \"" + quoteLiteral(stop.getStop_id()) + "\"  " +
                "AND  c." + date + " = '1'  " +
                "AND  r.is_deleted = 0  " +
                "AND   t.is_deleted = 0 " +
                        "AND st.departure_time > \"" + currentTime + "\"  " +
                        "ORDER BY st.arrival_time DESC" +
                ") " +
                "GROUP BY trip_id ORDER BY departure_time ASC";




        // GROUP BY trip_id leaves one row per trip still due to depart from this stop, and the
        // outer query sorts those trips by departure_time.
        Log.d("nearmeresult", query);
        return query;
    }

    /**
     * This will make a QR query based on the passed in qr_code and the current timestamp
     * @param context
     * @param scanResult
     * @return
     */
    public static String makeQRQuery(Context context, String scanResult){

        // Must be stored before validate runs below, because validate passes this static field to
        // Toast.makeText when the scan is malformed.
        SqlQueries.context = context;
        String stopId;

        /*
        getting the current time and converting it to string into the format that SQLite wants
         */
        Time now = new Time();
        // Current time, which convertTime renders as the HH:mm:ss string the query compares with
        // arrival_time.
        now.setToNow();

        // Refreshed so the weekday column matches today; as in NearMeResultQuery, the name keeps
        // its capital letter.
        myCalendar = Calendar.getInstance();

        //setting current date
        String date = dayFormat.format(myCalendar.getTime());

        //converting to string
        String currentTime = convertTime(now);

        // validate splits the scan on '=' and accepts exactly two parts: "stop=1042" gives "1042",
        // while "1042" or "a=b=c" gives "nope" after a Toast. String.split drops trailing empty
        // parts, so "stop=" also gives "nope".
        stopId = validate(scanResult);

        /*
        Making sure that the stop id is valid, that way if we have a fake qr code it wont return
        anything
         */

        if(!stopId.equals("")) {
       /*
         Boiler plate query; double quotes in the scanned stop id are doubled so it stays a literal
          */

            String query = "SELECT * " +
                    "FROM (" +
                    "SELECT  " +
                    " s.stop_name stop_name, s.stop_lat stop_lat, s.stop_lon stop_long, st.stop_sequence stop_sequence, st.stop_id stop_id,  st.arrival_time arrival_time,  st.departure_time departure_time,  " +
                    "st.trip_id trip_id, r.route_id route_id, r.route_long_name route_long_name, " +
                    "r.route_short_name route_short_name, r.route_color route_color,  " +
                    "r.route_text_color route_text_color, c.service_id service_id " +
                    "FROM  stop_times st   " +
                    "LEFT OUTER JOIN  stops s ON st.stop_id = s.stop_id   " +
                    "LEFT OUTER JOIN   trips t ON st.trip_id = t.trip_id  " +
                    "LEFT OUTER JOIN   routes r ON t.route_id = r.route_id " +
                    "LEFT OUTER JOIN   calendar c ON t.service_id = c.service_id " +
                    "WHERE  st.stop_id = \"" + stopId.replace("\"", "\"\"") + "\"  " +
                    "AND  c." + date + " = '1'  " +
                    "AND  r.is_deleted = 0  " +
                    "AND   t.is_deleted = 0 " +
                    "AND st.arrival_time > \"" + currentTime + "\"  " +
                    "ORDER BY st.arrival_time DESC" +
                    ") " +
                    "ORDER BY arrival_time ASC";


            // Selects stop_lon under the alias stop_long, unlike the other queries; DBHelper maps
            // that name back to stop_lon. With no GROUP BY, every remaining arrival at the stop is
            // returned.
            return query;
        } else {
            return "ERROR the qr code didnt return";
        }

    }




    /**
     * Gets table reset string.
     *
     * @return the table reset strings
     */
    public static String[] getTableResetStrings() {
        // Six DROP TABLE IF EXISTS and CREATE TABLE pairs, with each statement in its own element.
        // Every DROP comes before its CREATE, so running them in array order rebuilds each table
        // empty even when it already exists.
        String[] query = new String[]
                {
                        //AGENCY
                        "DROP TABLE IF EXISTS `agency`;",

                        "CREATE TABLE `agency` (\n" +
                                "                          `agency_id` varchar(16) NOT NULL,\n" +
                                "                          `agency_name` varchar(256)   NULL,\n" +
                                "                          `agency_url` varchar(512)   NULL,\n" +
                                "                          `agency_timezone` varchar(45)   NULL,\n" +
                                "                          `agency_fare_url` varchar(512)   NULL,\n" +
                                "                          PRIMARY KEY (`agency_id`)\n" +
                                "                        );",

                        //CALENDAR


                        "DROP TABLE IF EXISTS `calendar`;",

                        "CREATE TABLE `calendar` (\n" +
                                "                          `service_id` varchar(16) NOT NULL,\n" +
                                "                          `monday` integer NOT NULL,\n" +
                                "                          `tuesday` integer NOT NULL,\n" +
                                "                          `wednesday` integer NOT NULL,\n" +
                                "                          `thursday` integer NOT NULL,\n" +
                                "                          `friday` integer NOT NULL,\n" +
                                "                          `saturday` integer NOT NULL,\n" +
                                "                          `sunday` integer NOT NULL,\n" +
                                "                          `time_created` timestamp NULL   NULL,\n" +
                                "                          `time_modified` timestamp NULL   NULL,\n" +
                                "                          `who_created` varchar(32)   NULL,\n" +
                                "                          `who_modified` varchar(32)   NULL,\n" +
                                "                          `start_date` date NOT NULL,\n" +
                                "                          `end_date` date NOT NULL,\n" +
                                "                          PRIMARY KEY (`service_id`)\n" +
                                "                        );",

                        //ROUTES

                        "DROP TABLE IF EXISTS `routes`;",

                        "CREATE TABLE `routes` (\n" +
                                "                          `route_id` varchar(16) NOT NULL,\n" +
                                "                          `route_short_name` varchar(32)   NULL,\n" +
                                "                          `route_long_name` varchar(256)   NULL,\n" +
                                "                          `route_type` integer NOT NULL ,\n" +
                                "                          `agency_id` varchar(16) NOT NULL,\n" +
                                "                          `route_color` varchar(8)   NULL,\n" +
                                "                          `route_text_color` varchar(8)   NULL,\n" +
                                "                          `route_desc` varchar(512)   NULL,\n" +
                                "                          `is_deleted` integer ,\n" +
                                "                          `time_created` timestamp NULL   NULL,\n" +
                                "                          `time_modified` timestamp NULL   NULL,\n" +
                                "                          `who_created` varchar(32)   NULL,\n" +
                                "                          `who_modified` varchar(32)   NULL,\n" +
                                "                          PRIMARY KEY (`route_id`)\n" +
                                "                        );",

                        //TRIPS

                        "DROP TABLE IF EXISTS `trips`;",

                        "CREATE TABLE `trips` (\n" +
                                "                        `trip_id` varchar(16) NOT NULL,\n" +
                                "                        `route_id` varchar(16) NOT NULL,\n" +
                                "                        `service_id` varchar(16) NOT NULL,\n" +
                                "                        `direction` integer   NULL,\n" +
                                "                        `is_deleted` integer,\n" +
                                "                        `time_created` timestamp NULL   NULL,\n" +
                                "                        `time_modified` timestamp NULL   NULL,\n" +
                                "                        `who_created` varchar(32)   NULL,\n" +
                                "                        `who_modified` varchar(32)   NULL,\n" +
                                "                        PRIMARY KEY (`trip_id`)\n" +
                                "                        );",


                        "DROP TABLE IF EXISTS `stop_times`;",

                        "CREATE TABLE `stop_times` (\n" +
                                "                        `trip_id` varchar(16) NOT NULL,\n" +
                                "                        `stop_id` varchar(16) NOT NULL,\n" +
                                "                        `stop_sequence` integer NOT NULL,\n" +
                                "                        `arrival_time` time   NULL,\n" +
                                "                        `departure_time` time   NULL,\n" +
                                "                        `time_created` timestamp NULL   NULL,\n" +
                                "                        `time_modified` timestamp NULL   NULL,\n" +
                                "                        `who_created` varchar(32)   NULL,\n" +
                                "                        `who_modified` varchar(32)   NULL,\n" +
                                "                        PRIMARY KEY (`trip_id`, `stop_id`, `stop_sequence`)\n" +
                                "                      );",

                        //STOPS

                        "DROP TABLE IF EXISTS `stops`;",

                        "CREATE TABLE `stops` (\n" +
                                "                          `stop_id` varchar(16) NOT NULL,\n" +
                                "                          `stop_name` varchar(128) NOT NULL,\n" +
                                "                          `stop_lat` varchar(16)   ,\n" +
                                "                          `stop_lon` varchar(16)   ,\n" +
                                "                          `stop_desc` varchar(512)   ,\n" +
                                "                          `time_created` timestamp NULL   ,\n" +
                                "                          `time_modified` timestamp NULL   ,\n" +
                                "                          `who_created` varchar(32)   ,\n" +
                                "                          `who_modified` varchar(32)   ,\n" +
                                "                          PRIMARY KEY (`stop_id`)\n" +
                                "                        );"
                };
        // These are the column names the query builders join on: the weekday integers in calendar,
        // is_deleted in routes and trips, and stop_lat and stop_lon stored as varchar, which is
        // why nearMeQuery casts them to REAL.
        return query;

    }

    /**
     * Builds HH:mm:ss from a GregorianCalendar in the default zone. It does the same job as
     * convertTime but without android.text.format.Time, and only the no-argument nearMeQuery calls
     * it.
     */
    private static String getCurrentTime() {
        GregorianCalendar gc = new GregorianCalendar();
        // These initial nulls are always replaced, since each if/else below assigns its field on
        // both branches.
        String currentHour = null;
        String currentMinute = null;
        String currentSecond = null;


        // HOUR_OF_DAY runs from 0 to 23. Values under 10 get a leading zero so times compare
        // correctly as text: "09:05:03" sorts before "10:00:00", but "9:05:03" would sort after
        // it.
        if(gc.get(Calendar.HOUR_OF_DAY)  < 10){
            currentHour = "0" + gc.get(Calendar.HOUR_OF_DAY);
        } else {
            currentHour = gc.get(Calendar.HOUR_OF_DAY) + "";
        }

        if(gc.get(Calendar.MINUTE) < 10){
            currentMinute = "0" + gc.get(Calendar.MINUTE);
        } else {
            currentMinute = gc.get(Calendar.MINUTE)+ "";
        }

        if(gc.get(Calendar.SECOND) < 10){
            currentSecond = "0" + gc.get(Calendar.SECOND);
        } else {
            currentSecond = gc.get(Calendar.SECOND) + "";
        }
        // Each field is exactly two digits, e.g. 14:07:30, so the string is always eight
        // characters long.
        String currentTime = currentHour + ":" + currentMinute + ":" + currentSecond;
        return currentTime;
    }


    /**
     * Doubles the double quotes in a value so it stays a literal inside a double-quoted string
     * @param value - the value to put into the query
     * @return the value with its double quotes doubled
     */
    private static String quoteLiteral(Object value) {
        // String.valueOf turns null into "null" and any other object into its toString. Each
        // double quote is then doubled, so a"b becomes a""b and cannot end the surrounding
        // literal.
        return String.valueOf(value).replace("\"", "\"\"");
    }

    /**
     * Uses the same zero-padded HH:mm:ss format as getCurrentTime, built from the hour, minute and
     * second fields the caller set with setToNow.
     */
    private static String convertTime(Time now) {
            /*
        making string usable in sql query
         */

        String hour = null;
        String minute = null;
        String second = null;


        // Pads single digits, e.g. hour 7, minute 4 and second 9 give 07:04:09, which keeps text
        // comparison in time order.
        if(now.hour < 10){
            hour = "0" + now.hour;
        } else {
            hour = now.hour + "";
        }

        if(now.minute < 10){
            minute = "0" + now.minute;
        } else {
            minute = now.minute + "";
        }

        if(now.second < 10){
            second = "0" + now.second;
        } else {
            second = now.second + "";
        }
        String currentTime = hour + ":" + minute + ":" + second;
        return currentTime;
    }

    /**
     * This makes sure that the string has the query and that its in the proper format.  If for
     * some reason the stop id is missing alert the user and use "nope" as the stop id
     * @param query - the query that is read in
     * @return
     */
    private static String  validate(String query) {

        String stopId = null;

        // split takes a regex, but '=' has no special meaning in one, so the string is split at
        // each literal equals sign.
        String[] sample = query.split("=");
        if(sample.length != 2){
            stopId = "nope";
            // Relies on the context field, which makeQRQuery sets just before calling this method.
            Toast.makeText(context, "this qr code is not valid please notify the transit department", Toast.LENGTH_LONG).show();
        } else {
            // Everything after the single '=' is taken as is, with no trimming or format check,
            // e.g. "id=A 12" gives "A 12".
            stopId = sample[1];
        }
        return stopId;
    }






}
