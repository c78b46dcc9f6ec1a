/*
 * Keeps a Realm database of GTFS transit data (calendars, trips, routes, stops, stop times) in
 * step with bundled assets and a remote server. createRealmDatabase empties each class and refills
 * it by streaming a JSON asset array, while copyDatabaseFromAsset instead drops in a prebuilt
 * Realm file. updateRealmDatabase goes class by class: a HEAD request compares the server's
 * Last-Modified with a timestamp kept in the "PREFERENCE.<package>" SharedPreferences under the
 * class's canonical name, and only when the server is newer does a GET of "/latest" apply its
 * update and delete lists. The timestamp is saved only after that apply succeeds, so a failed
 * class is retried on the next run.
 */
package com.alretor.android.database_management;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.alretor.android.Config;
import com.alretor.android.connection_management.AnalyticsApp;
import com.alretor.android.connection_management.HttpConnection;
import com.alretor.android.models.realm_models.Agency;
import com.alretor.android.models.realm_models.Calendar;
import com.alretor.android.models.realm_models.Route;
import com.alretor.android.models.realm_models.Stop;
import com.alretor.android.models.realm_models.Stop_time;
import com.alretor.android.models.realm_models.Trip;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers use the class directly and never need an instance.
 */
public class RealmWriter extends AnalyticsApp{



    private static final String TAG = "RealmWriter";





    //sample calendar update payload


    private static String sampleCalendar = "{\"updated\":[{\"_id\":\"58d9f63d129b5a000b2f4921\",\"updated\":\"2017-03-28T05:35:57.341Z\",\"created\":\"2017-03-28T05:35:57.341Z\",\"service_id\":\"SAT\",\"agency_id\":\"kenosha\",\"version\":0,\"end_date\":\"1970-01-01T05:36:11.231Z\",\"start_date\":\"1970-01-01T05:35:20.101Z\",\"sunday\":1,\"saturday\":1,\"friday\":1,\"thursday\":1,\"wednesday\":1,\"tuesday\":1,\"monday\":1},{\"_id\":\"58d9f63d129b5a000b2f4922\",\"updated\":\"2017-03-28T05:35:57.343Z\",\"created\":\"2017-03-28T05:35:57.343Z\",\"service_id\":\"SCHOOL6\",\"agency_id\":\"kenosha\",\"version\":0,\"end_date\":\"1970-01-01T05:36:10.611Z\",\"start_date\":\"1970-01-01T05:35:20.904Z\",\"sunday\":1,\"saturday\":1,\"friday\":1,\"thursday\":1,\"wednesday\":1,\"tuesday\":1,\"monday\":1}],\"deleted\":[\"test1\",\"test2\"]}";



//Loads the GTFS JSON files from the assets into the Realm database.
    public static void createRealmDatabase(Context context)   {
        Log.d(TAG,"Realm init started");

        // Each call empties its class before streaming the asset, and a failure in one file is
        // only logged, so the later files still load.
        initRealmFromFile(context,"gtfs/calendar.json", Calendar.class);
        initRealmFromFile(context,"gtfs/trips.json", Trip.class);
        initRealmFromFile(context,"gtfs/routes.json", Route.class);
        initRealmFromFile(context,"gtfs/stops.json", Stop.class);
        initRealmFromFile(context,"gtfs/stop_times.json", Stop_time.class);

        Log.d(TAG,"Realm init finished");

    }

    /**
     * Overwrites any existing file, because FileOutputStream truncates it, and throws IOException
     * if the asset or target cannot be opened.
     */
    public static void copyDatabaseFromAsset(Context context) throws IOException {
        // The files directory and the name default.realm are where Realm's default configuration
        // keeps its database, so the copied file becomes the default Realm.
        String outPath = "/data/data/" + context.getPackageName() + "/files/";


            OutputStream myOutput = new FileOutputStream(outPath + "default.realm");

        byte[] buffer = new byte[1024];
        InputStream myInput = context.getAssets().open("default.realm");


        //transfer bytes from the inputfile to the outputfile
        int length;
        // read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
        // actually read, so the last partial chunk of the 1024-byte buffer is not padded.
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myInput.close();
        myOutput.flush();
        myOutput.close();

        Log.d(TAG,"Default Realm Installed");

    }


    //sync up with updated network files
    public static boolean updateRealmDatabase(Context context) {
        Log.d(TAG,"Realm network update started");


        //start with HEAD requests for updated calendar, trip, and route, file
        long calendarFileLastModified = modifiedCheck(Config.CALENDARS_ENDPOINT, Calendar.class, context);
        // modifiedCheck returns the server time in milliseconds only when it is newer than the
        // stored one, and -1 otherwise or on any error, so a positive value means an update is
        // due.
        if (calendarFileLastModified > 0) {
            if (updateRealmFromNetworkV2( Config.CALENDARS_ENDPOINT, context, Calendar.class)) {
                SharedPreferences prefs = context.getSharedPreferences("PREFERENCE." + context.getPackageName(), Context.MODE_PRIVATE);

                // Storing the server's time, not the device clock, keeps the next HEAD comparison
                // in one time source; it runs only when the update succeeded, so a failed update
                // stays pending.
                prefs.edit().putLong(Calendar.class.getCanonicalName(), calendarFileLastModified).apply();

            }

        }

        long tripsFileLastModified = modifiedCheck(Config.TRIP_ENDPOINT, Trip.class, context);
        if (tripsFileLastModified > 0) {
            if (updateRealmFromNetworkV2( Config.TRIP_ENDPOINT, context, Trip.class)) {
                SharedPreferences prefs = context.getSharedPreferences("PREFERENCE." + context.getPackageName(), Context.MODE_PRIVATE);

                prefs.edit().putLong(Trip.class.getCanonicalName(), tripsFileLastModified).apply();

            }

        }


        long routesFileLastModified = modifiedCheck(Config.ROUTES_ENDPOINT, Route.class, context);
        if (routesFileLastModified > 0) {
            if (updateRealmFromNetworkV2( Config.ROUTES_ENDPOINT, context, Route.class)) {
                SharedPreferences prefs = context.getSharedPreferences("PREFERENCE." + context.getPackageName(), Context.MODE_PRIVATE);

                prefs.edit().putLong(Route.class.getCanonicalName(), routesFileLastModified).apply();

            }

        }

        long stopsFileLastModified = modifiedCheck(Config.STOPS_ENDPOINT, Stop.class, context);
        if (stopsFileLastModified > 0) {
            if (updateRealmFromNetworkV2( Config.STOPS_ENDPOINT, context, Stop.class)) {
                SharedPreferences prefs = context.getSharedPreferences("PREFERENCE." + context.getPackageName(), Context.MODE_PRIVATE);

                prefs.edit().putLong(Stop.class.getCanonicalName(), stopsFileLastModified).apply();

            }

        }



        long stopfiletimesFileLastModified = modifiedCheck(Config.STOP_TIMES_ENDPOINT, Stop_time.class, context);
        if (stopfiletimesFileLastModified > 0) {
            // Logs the raw millisecond value that will be stored if the update succeeds.
            Log.d(TAG,""+stopfiletimesFileLastModified);
            if (updateRealmFromNetworkV2( Config.STOP_TIMES_ENDPOINT, context, Stop_time.class)) {
                SharedPreferences prefs = context.getSharedPreferences("PREFERENCE." + context.getPackageName(), Context.MODE_PRIVATE);

                prefs.edit().putLong(Stop_time.class.getCanonicalName(), stopfiletimesFileLastModified).apply();

            }

        }



        Log.d(TAG,"Realm network update finished");

        // Returns true no matter how each class fared; per-class results show only in the log and
        // the saved timestamps.
        return true;

    }

    //HTTP date format used for Last-Modified and If-Modified-Since
    private static final SimpleDateFormat modifiedDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z",Locale.US);
    static{
        // Setting GMT makes format emit times with the "GMT" zone that HTTP dates use; parse still
        // honours whatever zone the header string names.
        modifiedDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    //sends head request for the desired resource; returns the server's last-modified time if it is newer, otherwise -1
    private static <T extends RealmModel> long modifiedCheck(String path, Class<T> classOfT, Context context) {
        Log.d(TAG,"HEAD Request for " + classOfT.getSimpleName());

        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE." + context.getPackageName(), Context.MODE_PRIVATE);
        //pull the most recent last-modified value from memory
        long appFileLastModified = prefs.getLong(classOfT.getCanonicalName(),0);
        // A missing key reads as 0, so on first run any parsed server time after the epoch counts
        // as newer and triggers an update.
        try {
            // HEAD fetches headers only, so the check costs no body download.
            HttpURLConnection connection = HttpConnection.openHttpURLConnection("HEAD",path, false, false);
            String serverFileLastModifiedString = connection.getHeaderField("Last-Modified");


            Log.d(TAG,"Response Code: " + connection.getResponseCode() );
            Log.d(TAG,"Response Message: " + connection.getResponseMessage());
            Log.d(TAG,"Server Last-Modified: " + serverFileLastModifiedString);
            Log.d(TAG,"App Last-Modified: " +  new Date(appFileLastModified));

            // Without a Last-Modified header the server time is unknown and the method reports no
            // update.
            if (serverFileLastModifiedString != null) {

                Date serverFileLastModified = modifiedDateFormat.parse(serverFileLastModifiedString);

                Log.d(TAG,"Server Last-Modified milliseconds: " +  serverFileLastModified.getTime());

                // Strict less-than: equal times mean the app is already current. Example: stored 0
                // and server time 1000 ms returns 1000; stored 1000 and server 1000 falls through
                // to -1.
                if (appFileLastModified < serverFileLastModified.getTime()) {
                    connection.disconnect();
                    return serverFileLastModified.getTime();
                }

            }
            connection.disconnect();

        } catch (IOException e) {
            Log.e(TAG, "Network read error: "+e.getMessage());
        } catch (ParseException e) {
            Log.e(TAG,"Date Parser: "+e.getMessage());

        }

        return -1;

    }

    //run a GTFS parse using the Request/Response structured API
    private static <T extends RealmModel> boolean updateRealmFromNetworkV2(String path,Context context, Class<T> classOfT) {
        // The update API is served under the endpoint plus "/latest"; the HEAD check used the bare
        // endpoint.
        path += "/latest";
        boolean success = false;

        //transform last-modified into HTTP format
        SharedPreferences prefs = context.getSharedPreferences("PREFERENCE." + context.getPackageName(), Context.MODE_PRIVATE);
        //pull the most recent last-modified value from memory
        long appFileLastModified = prefs.getLong(classOfT.getCanonicalName(),0);
        // With nothing stored, the value 0 formats as the epoch start in GMT, asking the server
        // for everything.
        String ifModifiedSince = modifiedDateFormat.format(new Date(appFileLastModified));

        Log.d(TAG,"If-Modified-Since: " + ifModifiedSince);



        // Each default instance must be closed; the close below runs after the try, so a caught
        // network error does not leave it open.
        Realm realm = Realm.getDefaultInstance();
        try {
            Log.d(TAG,"GET " + path);
            HttpURLConnection connection = HttpConnection.openHttpURLConnection("GET", path, false, true);
            // The header gets the whole HTTP date, time zone included, the same string that was
            // logged above.
            connection.setRequestProperty("If-Modified-Since", ifModifiedSince);

            Log.d(TAG, "Response Code: " + connection.getResponseCode());

            // Only 200 applies data; a 304 Not Modified or an error code lands in the else branch
            // and leaves success false, so no new timestamp is saved.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                success = applyUpdateToRealm(realm, connection,classOfT);

                Log.d(TAG,"Update " + classOfT.getName() + " Success: " + success);



            } else {
                Log.e(TAG,"Response Message: " + connection.getResponseMessage());

            }

            connection.disconnect();

        } catch (IOException e) {
            Log.e(TAG, "Network read error: " + e.getMessage());

        }
        realm.close();





        return success;
    }

    /**
     * Reads the whole body into memory and expects an object with an "update" array of full
     * records and a "delete" array of id strings; returns false on read or JSON errors.
     */
    private static <T extends RealmModel> boolean applyUpdateToRealm(Realm realm, HttpURLConnection connection, Class<T> classOfT) {

        //expected format
        //{"update": [{"id":"foo"},{"id":"bar"}],"delete":["foe","agg","ghh"]}
        try {

            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();

            String body = getResponseString(connection);
            Log.d(TAG, "Response Body: " + body);
            JSONObject output = new JSONObject(body);

            // getJSONArray throws JSONException when the key is missing or not an array, which is
            // caught below and makes the method return false.
            JSONArray updates = output.getJSONArray("update");

            if (updates != null) {

                // Each record gets its own transaction, so records already written stay committed
                // even if a later one or the delete step fails.
                for (int i=0; i < updates.length(); i++) {
                    String input = updates.getJSONObject(i).toString();

                    // Gson maps the JSON fields straight onto the model class, and
                    // copyToRealmOrUpdate then replaces any stored object with the same primary
                    // key.
                    final T realmObject = gson.fromJson(input, classOfT);
                    Log.d(TAG,"updating " + realmObject.toString());
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(realmObject);

                        }
                    });

                }

            }

            // A missing "delete" key throws after the updates are committed, so the data changes
            // but the method still reports failure.
            JSONArray deletions = output.getJSONArray("delete");

            if (deletions != null && deletions.length() > 0) {
                String ids[] = new String[deletions.length()];

                for (int i = 0; i < deletions.length(); i++) {
                    ids[i] = deletions.getString(i);
                }

                deleteByIds(realm, ids, classOfT);

            }


        } catch ( IOException | JSONException e) {
            Log.e(TAG, e.getMessage());
            return false;
        }


        return true;
    }


    //run a GTFS parse using a streaming JSON file
    private static <T extends RealmModel> boolean updateRealmFromNetwork(String path,Context context, Class<T> classOfT) {
        boolean success = false;

        Realm realm = Realm.getDefaultInstance();
        
        try {
            Log.d(TAG,"GET " + path);
 HttpURLConnection connection = HttpConnection.openHttpURLConnection("GET", path, false, true);
            Log.d(TAG, "Response Code: " + connection.getResponseCode());
      
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    
                    InputStream stream = connection.getInputStream();
                    
                    // Streaming avoids holding the full file in memory; objects absent from the
                    // stream are deleted only if the array is read to its end.
                    success = streamJSONtoRealm(realm, stream,classOfT);

                    Log.d(TAG,"Update " + classOfT.getName() + " Success: " + success);
                    


                } else {
                    Log.e(TAG,"Response Message: " + connection.getResponseMessage());

                }
            
            connection.disconnect();
            
        } catch (IOException e) {
            Log.e(TAG, "Network read error: " + e.getMessage());
            
        }
        realm.close();
        




        return success;
    }


 //same as updateRealmFromNetwork only from file
    //Replaces the stored objects of the class with those from a GTFS JSON asset file.
    private static <T extends RealmModel> void initRealmFromFile(Context context,String filename, Class<T> classOfT) {
        InputStream inputStream = null;

        Realm realm = Realm.getDefaultInstance();


        // deleteRealmClass always returns true, so the asset is always read; if opening it fails,
        // the class is left empty.
        boolean success = deleteRealmClass(realm,classOfT);

        if (success) {

            try {
                inputStream = context.getAssets().open(filename);
                success = streamJSONtoRealm(realm, inputStream, classOfT);
                Log.d(TAG, "File " + classOfT.getName() + " Init Success: " + success);
            } catch (IOException e) {
                Log.e(TAG, "File read error: " + e.getMessage());

            }

        }
        realm.close();


    }

    /**
     * Expects a top-level JSON array of objects of classOfT, upserts each as it is parsed, then
     * deletes stored objects whose ids were not in the array.
     */
    private static <T extends RealmModel> boolean streamJSONtoRealm(final Realm realm, InputStream inputStream, Class<T> classOfT)  {
        boolean success = false;

        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();

        //track ids of read object so other objects can be deleted
        ArrayList<String> readObjectIds = new ArrayList<>();

        try {
            // The stream is decoded as UTF-8 whatever the source declares.
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));

            reader.beginArray();

            //use an incremental parser, and stream directly to the database
            try {

                while (reader.hasNext()) {
                    // This reads exactly one array element from the reader, so memory stays
                    // bounded by one record at a time.
                    final T realmObject = gson.fromJson(reader, classOfT);

                    // getID returns null for classes it does not list, and those nulls are later
                    // passed to the id filter.
                    readObjectIds.add(getID(realmObject));


                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(realmObject);
                        }
                    });

                }

            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from parsing or the write ends the run; records
                // already committed stay and no pruning happens, so stale records survive.
                Log.e(TAG,e.getMessage());
                reader.close();
                
                return false;
            }
            //only treat the data as complete when the JSON array was closed
            if (reader.peek().equals(JsonToken.END_ARRAY)) {
                reader.endArray();

                deleteMissingIds(realm,readObjectIds,classOfT);

                success = true;
            }

            reader.close();


        } catch (IOException e) {
            Log.e(TAG,"JSON read error: "+ e.getMessage());


        }



        return success;


    }


    /**
     * Picks the getter by the object's exact class name; a subclass or any class not listed yields
     * null.
     */
    private static <T extends RealmModel> String getID(T object) {

        String id;
        switch (object.getClass().getCanonicalName()) {
            case "com.alretor.android.models.realm_models.Calendar":
                id = ((Calendar)object).getId();
                break;
            case "com.alretor.android.models.realm_models.Trip":
                id = ((Trip)object).getId();
                break;
            case "com.alretor.android.models.realm_models.Route":
                id = ((Route)object).getId();
                break;
            case "com.alretor.android.models.realm_models.Stop":
                id = ((Stop)object).getId();
                break;
            case "com.alretor.android.models.realm_models.Stop_time":
                id = ((Stop_time)object).getId();
                break;
            case "com.alretor.android.models.realm_models.Agency":
                id = ((Agency)object).getId();
                break;
            default:
                id = null;


        }
        return id;

    }


    //add 6 hrs to the departure and arrival times of stop times
    private static <T extends RealmModel> T adjustTime(T object) {


        // Only Stop_time objects change; every other type is returned untouched.
        if (object.getClass().getCanonicalName().equals("com.alretor.android.models.realm_models.Stop_time")) {
            Stop_time timeobj = (Stop_time) object;

            Date tempdate = timeobj.getDeparture_time();
            // 21600000 ms is 6 × 3600 × 1000, so a departure at 08:00 becomes 14:00. The Date
            // returned by the getter is changed in place before being set back.
            tempdate.setTime(tempdate.getTime()+21600000);
            timeobj.setDeparture_time(tempdate);
            tempdate = timeobj.getArrival_time();
            tempdate.setTime(tempdate.getTime()+21600000);
            timeobj.setArrival_time(tempdate);


            return (T) timeobj;


        } else {
            return object;
        }


    }


    //delete the objects of the given class whose ids are in the list (as sent by the server)
    private static <T extends RealmModel> void deleteByIds(Realm realm,String[] ids, final Class<T> classOfT) {


        // An empty id array would make an empty in() filter, so the query and transaction are
        // skipped.
        if (ids.length > 0) {
               // Matches on a field named "id", so each model passed here must have that field.
               RealmResults<T> deleteObjects = realm.where(classOfT).in("id",ids).findAll();

            Log.d(TAG,"Removing: "+ deleteObjects.toString());

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Realm allows deletions only inside a write transaction, so the delete runs
                    // within executeTransaction.
                    deleteObjects.deleteAllFromRealm();
                }
            });
        }



    }



    //use the set of processed ids to remove the records not included in the JSON
    private static <T extends RealmModel> void deleteMissingIds(Realm realm, ArrayList<String> readId, final Class<T> classOfT) {

        // The list is copied into an array because Realm's in() filter takes a String array.
        String ids[] = new String[readId.size()];

        for (int i = 0; i< ids.length; i++) {
            ids[i] = readId.get(i);

        }



        // This guard matters: with no ids, not().in would match and delete every object of the
        // class. Example: ids {A, B} with stored {A, B, C} deletes only C.
        if (ids.length > 0) {
            RealmResults<T> deleteObjects = realm.where(classOfT).not().in("id",ids).findAll();
            Log.d(TAG,"Removing: "+ deleteObjects.toString());

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    deleteObjects.deleteAllFromRealm();
                }
            });
        }



    }



    private static <T extends RealmModel> boolean deleteRealmClass(Realm realm, final Class<T> classOfT) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Removes every stored object of the class in one transaction; exceptions are not
                // caught here and reach the caller.
                realm.delete(classOfT);
            }
        });



        return true;
    }




    //read the whole response body into a single string
    private static String getResponseString(HttpURLConnection connection) throws IOException {

        BufferedReader br = null;
        // No charset is given, so the body is decoded with the platform default charset.
        br = new BufferedReader(new InputStreamReader(connection.getInputStream()));


        String l;
        StringBuilder sb = new StringBuilder();


        // readLine strips line breaks and the lines are joined with nothing between them, which is
        // harmless for whitespace between JSON tokens.
        while ((l = br.readLine()) != null) {
            sb.append(l);

        }


        br.close();


        return sb.toString();


    }













}
