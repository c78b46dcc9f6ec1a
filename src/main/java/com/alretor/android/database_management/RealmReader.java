package com.alretor.android.database_management;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.widget.Toast;

import com.alretor.android.connection_management.AnalyticsApp;
import com.alretor.android.models.Result;
import com.alretor.android.models.realm_models.Route;
import com.alretor.android.models.realm_models.Stop;
import com.alretor.android.models.realm_models.Stop_time;
import com.alretor.android.models.realm_models.Trip;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class RealmReader extends AnalyticsApp {

    private static final String TAG = "RealmReader";

    // The main Realm instance to perform all queries on.
    private Realm realm;

    // Formatter for date conversions. Converting to and from day text.
    private SimpleDateFormat dayFormat;

    // Calendar to get the current time for querying
    private Calendar myCalendar;

    public RealmReader() {
        dayFormat = new SimpleDateFormat("EEEE", Locale.US);
        realm = Realm.getDefaultInstance();
        myCalendar = GregorianCalendar.getInstance();
    }

    /**
     * This method is for the Power searching for stops given a location. This needs to account for
     * the many use cases of this user case and concat the many different pieces of data.
     *
     * @param lastLocation Takes the latest taken location. And finds routes close to that location.
     * @return Returns a list of Results of all close by stops
     */
    public ArrayList<Result> nearMeQuery(Location lastLocation) {
        // What day of the week is it? Read now, as the reader may live past midnight.
        myCalendar = GregorianCalendar.getInstance();
        String dayToday = dayFormat.format(myCalendar.getTime()).toLowerCase();

        // This is the list result of the query
        ArrayList<Result> resultArrayList = new ArrayList<>();

        if (realm == null) {
            return resultArrayList;
        }
        Log.d(TAG, "near me started");
        try {
            // First check if there are any services running today. ie: Holidays
            RealmResults<com.alretor.android.models.realm_models.Calendar> services =
                    realm.where(com.alretor.android.models.realm_models.Calendar.class)
                    .equalTo(dayToday, 1)
                    .findAll();

            // if there are no services. everything is done
            if (services.size() == 0) {
                return resultArrayList;
            }

            // Use the service_id's to find the trips
            String[] servicesArray = new String[services.size()];
            for (int i = 0; i < servicesArray.length; i++) {
                servicesArray[i] = services.get(i).getService_id();
            }


            // Use the trips to get the times of the trips
            RealmResults<Trip> trips = realm.where(Trip.class)
                    .in("service_id", servicesArray).findAll();
            if (trips.size() == 0) {
                return resultArrayList;
            }

            String[] tripArray = new String[trips.size()];
            for (int i = 0; i < tripArray.length; i++) {
                tripArray[i] = trips.get(i).getTrip_id();
            }

            // Add all the stops that are valid times

            RealmResults<Stop_time> stopTimes = realm.where(Stop_time.class)
                    .in("trip_id", tripArray)
                    .greaterThan("departure_time", getCurrentTime())
                    .findAllSorted("departure_time");

            HashMap<String, Stop_time> stopMap = new HashMap<>();
            for (Stop_time stopTime : stopTimes) {

                if (!stopMap.containsKey(stopTime.getStop_id())
                        || stopMap.get(stopTime.getStop_id()).getDeparture_time().after(stopTime.getDeparture_time())) {
                    stopMap.put(stopTime.getStop_id(), stopTime);
                }

            }
            Set<String> stopIds = stopMap.keySet();
            Log.d(TAG, "building result");
            for (String stopId : stopIds) {
                Stop_time stopTime = stopMap.get(stopId);

                Trip trip = realm.where(Trip.class).equalTo("trip_id", stopTime.getTrip_id()).findFirst();
                Route route = realm.where(Route.class).equalTo("route_id", trip.getRoute_id()).findFirst();
                Stop stop = realm.where(Stop.class).equalTo("stop_id", stopTime.getStop_id()).findFirst();
                // A trip whose route or stop is gone from the store is left out
                if (route == null || stop == null) {
                    continue;
                }

                Location stopLocation = new Location("GTFS");
                stopLocation.setLatitude(stop.getStop_lat());
                stopLocation.setLongitude(stop.getStop_lon());
                Double distance = lastLocation.distanceTo(stopLocation) / 1609.34;

                resultArrayList.add(new Result(trip, route, stop, stopTime, distance));
            }

        } catch (NullPointerException e) {
            Log.e(TAG,"RaceCondition: " + e.getMessage());
            return nearMeQuery(lastLocation);
        }

        Log.d(TAG, "near me finished");
        Collections.sort(resultArrayList);
        return resultArrayList;
    }

    /**
     * This method as many others handles taking a current stop, and then returning a list of results
     * based on the the current time and the days.
     *
     * @return This returns an ArrayList of Result objects that is then parsable.
     */
    public ArrayList<Result> makeStopQuery(Result r) {
        String stop_id = r.getStop_id();
        // What day of the week is it? Read now, as the reader may live past midnight.
        myCalendar = GregorianCalendar.getInstance();
        String dayToday = dayFormat.format(myCalendar.getTime()).toLowerCase();

        // This is the list result of the query
        ArrayList<Result> resultArrayList = new ArrayList<>();

        if (realm == null) {
            return resultArrayList;
        }

        try {
            // First check if there are any services running today. ie: Holidays
            RealmResults<com.alretor.android.models.realm_models.Calendar> services =
                    realm.where(com.alretor.android.models.realm_models.Calendar.class)
                    .equalTo(dayToday, 1)
                    .findAll();

            // if there are no services. everything is done
            if (services.size() == 0) {
                return resultArrayList;
            }

            // Use the service_id's to find the trips
            String[] servicesArray = new String[services.size()];
            for (int i = 0; i < servicesArray.length; i++) {
                servicesArray[i] = services.get(i).getService_id();
            }


            // Use the trips to get the times of the trips
            RealmResults<Trip> trips = realm.where(Trip.class)
                    .in("service_id", servicesArray).findAll();
            if (trips.size() == 0) {
                return resultArrayList;
            }

            String[] tripArray = new String[trips.size()];
            for (int i = 0; i < tripArray.length; i++) {
                tripArray[i] = trips.get(i).getTrip_id();
            }

            // Add all the stops that are valid times

            RealmResults<Stop_time> stopTimes = realm.where(Stop_time.class)
                    .in("trip_id", tripArray)
                    .equalTo("stop_id", stop_id)
                    .greaterThan("departure_time", getCurrentTime())
                    .findAll();

            for (Stop_time stopTime : stopTimes) {

                Trip trip = realm.where(Trip.class).equalTo("trip_id", stopTime.getTrip_id()).findFirst();
                Route route = realm.where(Route.class).equalTo("route_id", trip.getRoute_id()).findFirst();
                Stop stop = realm.where(Stop.class).equalTo("stop_id", stopTime.getStop_id()).findFirst();
                // A trip whose route or stop is gone from the store is left out
                if (route == null || stop == null) {
                    continue;
                }

                Location stopLocation = new Location("GTFS");
                stopLocation.setLatitude(stop.getStop_lat());
                stopLocation.setLongitude(stop.getStop_lon());

                resultArrayList.add(new Result(trip, route, stop, stopTime, 0));
            }

        } catch (NullPointerException e) {
            Log.e(TAG,"RaceCondition: " + e.getMessage());
            return makeStopQuery(r);
        }

        Collections.sort(resultArrayList, new Result());
        return resultArrayList;
    }

    /**
     * This method handles the QR code query. Basically it verifies the QR code, and then returns a
     * query based on the Stop ID.
     *
     * @param context This param passes the calling activity into the method
     * @param result  This is the QR code string
     * @return It returns a list of Result objects as a list of Result objects in an arraylist
     **/
    public ArrayList<Result> makeQRQuery(Context context, String result) {
        // What day of the week is it? Read now, as the reader may live past midnight.
        myCalendar = GregorianCalendar.getInstance();
        String dayToday = dayFormat.format(myCalendar.getTime()).toLowerCase();

        // This is the list result of the query
        ArrayList<Result> resultArrayList = new ArrayList<>();

        if (realm == null) {
            return resultArrayList;
        }

        String stop_id = validate(context, result);
        Log.d(TAG, stop_id);
        try {
            // First check if there are any services running today. ie: Holidays
            RealmResults<com.alretor.android.models.realm_models.Calendar> services =
                    realm.where(com.alretor.android.models.realm_models.Calendar.class)
                    .equalTo(dayToday, 1)
                    .findAll();

            // if there are no services. everything is done
            if (services.size() == 0) {
                return resultArrayList;
            }

            // Use the service_id's to find the trips
            String[] servicesArray = new String[services.size()];
            for (int i = 0; i < servicesArray.length; i++) {
                servicesArray[i] = services.get(i).getService_id();
            }


            // Use the trips to get the times of the trips
            RealmResults<Trip> trips = realm.where(Trip.class)
                    .in("service_id", servicesArray).findAll();
            if (trips.size() == 0) {
                return resultArrayList;
            }

            String[] tripArray = new String[trips.size()];
            for (int i = 0; i < tripArray.length; i++) {
                tripArray[i] = trips.get(i).getTrip_id();
            }

            // Add all the stops that are valid times

            RealmResults<Stop_time> stopTimes = realm.where(Stop_time.class)
                    .in("trip_id", tripArray)
                    .equalTo("stop_id", stop_id)
                    .greaterThan("departure_time", getCurrentTime())
                    .findAll();

            if (stopTimes != null) {
                for (Stop_time stopTime : stopTimes) {

                    Trip trip = realm.where(Trip.class).equalTo("trip_id", stopTime.getTrip_id()).findFirst();
                    Route route = realm.where(Route.class).equalTo("route_id", trip.getRoute_id()).findFirst();
                    Stop stop = realm.where(Stop.class).equalTo("stop_id", stopTime.getStop_id()).findFirst();
                    // A trip whose route or stop is gone from the store is left out
                    if (route == null || stop == null) {
                        continue;
                    }

                    Location stopLocation = new Location("GTFS");
                    stopLocation.setLatitude(stop.getStop_lat());
                    stopLocation.setLongitude(stop.getStop_lon());

                    resultArrayList.add(new Result(trip, route, stop, stopTime, 0));
                }
            }

        } catch (NullPointerException e) {
            Log.e(TAG,"RaceCondition: " + e.getMessage());
            return makeQRQuery(context, result);
        }

        Collections.sort(resultArrayList, new Result());
        return resultArrayList;
    }

    public String getRouteLongName(String route_id){
        String routeLongName = "";
        if (realm == null) {
            return "";
        }
        Route route = realm.where(Route.class).equalTo("route_id",route_id).findFirst();
        // null for a route the store doesn't know, so the bus updater leaves that bus out
        routeLongName = route == null ? null : route.getRoute_long_name();

        return routeLongName;
    }



    private static Date getCurrentTime() {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1970);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        return calendar.getTime();
    }

    private static String validate(Context context, String result) {
        Log.d(TAG, result);
        String[] qrArray = result.split("=");
        if (qrArray.length != 2) {
            result = "nope";
            Toast.makeText(context, "this qr code is not valid please notify the transit department", Toast.LENGTH_LONG).show();
        } else {
            result = qrArray[1];
        }
        return result;
    }

    public void close(){
        realm.close();
        realm = null;
    }
}
