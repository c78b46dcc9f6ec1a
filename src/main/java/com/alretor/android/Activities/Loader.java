/*
 * Runs the startup screen: it gets fine location permission, checks connectivity, fills and syncs
 * the Realm store, builds or updates the schedule database, fetches delays, then opens
 * MainActivity. Each step starts from the completion callback of the step before, so the order is
 * permissionCheck, networkCheck, loadRealm, loadDatabase, startMainActivity. The fields
 * networkEnabled, firstRun, needsRealm and updated carry state between these asynchronous steps,
 * and startMainActivity passes them on as intent extras. A denied permission stops the chain at a
 * dialog that either asks again or closes the activity.
 */
package com.alretor.android.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.alretor.android.Config;
import com.alretor.android.R;
import com.alretor.android.connection_management.AnalyticsApp;
import com.alretor.android.connection_management.ConnectionExecTask;
import com.alretor.android.connection_management.GpsLocationManager;
import com.alretor.android.database_management.DBExecTask;
import com.alretor.android.database_management.RealmWriter;
import com.alretor.android.delay_managment.DelayExecTask;
import com.alretor.android.models.Delay;

import java.util.ArrayList;

public class Loader extends AppCompatActivity {



    /**
     * Set from the ConnectionExecTask result; it decides whether the Realm sync, the database
     * update and the delay fetch run.
     */
    private boolean networkEnabled = false;
    /**
     * Read from the "firstrun" preference, which defaults to true when the key is absent; only
     * this read appears here, never a write.
     */
    private boolean firstRun = true;
    /**
     * Keyed by the value of Config.REALM_VERSION; it stays true until loadRealm stores false under
     * that key, so the asset import runs once for each distinct key.
     */
    private boolean needsRealm = true;
    /**
     * Becomes true only on the online paths, when the delay fetch returns something other than
     * "fail"; the offline paths set it to false.
     */
    private boolean updated = false;
    private Tracker tracker;
    private GpsLocationManager locationManager = null;
    /**
     * Filled from the delay task's myDelays on the online paths; on the offline paths it is left
     * as it was, which is null if no earlier load set it.
     */
    private static ArrayList<Delay> mDelays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loader);
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        // The period is in seconds, so hits are sent in batches every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);
        // Assumes the application class is AnalyticsApp; any other application class makes this
        // cast throw ClassCastException.
        AnalyticsApp app = (AnalyticsApp) getApplication();
        tracker = app.getDefaultTracker();
        tracker.enableAutoActivityTracking(true);
        tracker.enableExceptionReporting(true);
        tracker.setScreenName(getPackageName() + ".Loader");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Both flags come from the preferences file "PREFERENCE." plus the package name; loadRealm
        // writes to the same file, so the names must stay in step.
        firstRun = getSharedPreferences("PREFERENCE." +
                getPackageName(), MODE_PRIVATE).getBoolean("firstrun",true);
        needsRealm = getSharedPreferences("PREFERENCE." +
                getPackageName(), MODE_PRIVATE).getBoolean(Config.REALM_VERSION,true);

        permissionCheck();



    }

    private void permissionCheck () {
        // Without the permission, request code 0 is sent and loading resumes in
        // onRequestPermissionsResult; with it, the chain goes straight to networkCheck.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    0);
        } else {
            // The null check keeps one manager when permissionCheck runs again after the retry
            // dialog.
            if (locationManager == null) {
                locationManager = GpsLocationManager.getInstance(this, true);
            }
            networkCheck();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only code 0, the code permissionCheck uses, is handled; any other code does nothing.
        switch (requestCode) {
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (locationManager == null) {
                        locationManager = GpsLocationManager.getInstance(this, true);
                    }
                    // permission was granted, continue loading
                    networkCheck();
                } else {

                    // permission denied, explain why it is needed
                    notifyGPS();
                }

            }
        }
    }

    /**
     * Shown after a denial; OK calls permissionCheck, which asks for the permission again, and
     * Exit finishes the activity without loading.
     */
    private void notifyGPS () {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.app_name) +
                " requires access to your devices location to work!!!")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        permissionCheck();
                    }
                });
        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        // Blocks dismissal by back or an outside tap, so the user must pick one of the two buttons
        // and the loader never sits idle with no step pending.
        builder.setCancelable(false);
        builder.create().show();

    }

    /**
     * The connectivity check runs in ConnectionExecTask; its result is stored before loadRealm
     * starts, so the background Realm work can read networkEnabled.
     */
    private void networkCheck () {
        new ConnectionExecTask(this){

            @Override
            protected void onPostExecute(Boolean result) {
                networkEnabled = result;
                loadRealm();
            }
        }.execute();
    }

    /**
     * Fills the Realm store from the GTFS assets when it needs it and syncs it with the server when
     * the network is up, off the main thread, then goes on to the schedule database.
     */
    private void loadRealm () {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The asset import comes before the server sync, so on a first run the sync works
                // on a freshly filled store.
                if (needsRealm) {
                    RealmWriter.createRealmDatabase(getApplicationContext());
                }
                if (networkEnabled) {
                    RealmWriter.updateRealmDatabase(getApplicationContext());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Runs on the main thread after the background work, whether or not the network
                // was up, so the next launch skips the import.
                getSharedPreferences("PREFERENCE." + getPackageName(), MODE_PRIVATE).edit()
                        .putBoolean(Config.REALM_VERSION, false).apply();
                loadDatabase();
            }
        }.execute();
    }

    /**
     * Picks one of four paths. Offline on a first run, it runs "init" and then launches. Offline
     * otherwise, it launches at once. Online on a first run, it runs "init", then "update", then
     * the delay fetch. Online otherwise, it runs "update" and then the delay fetch.
     */
    private void loadDatabase () {
        if (!networkEnabled) {
            // no network connection
            Log.d("init","could not connect to network will determine first run and build shipped db if necessary");
            if(firstRun){
                Log.d("init","firstrun init, no network connection. building init db");
                new DBExecTask(this){
                    @Override
                    protected void onPostExecute(String result) {
                        Log.d("init","first run database build complete, launching main activity");
                        updated = false;
                        startMainActivity();
                    }
                }.execute("init");
            }
            else{
                Log.d("init","no connection, not first run launching main activiy");
                updated = false;
                startMainActivity();

            }
        }
        else{
            // network connection established
            Log.d("init","network connection established will determine first run, build init db if necessary, update and check delays");


            if(firstRun){
                Log.d("init","firstrun init, network connection established. building init db");
                new DBExecTask(this){
                    @Override
                    protected void onPostExecute(String result) {
                        Log.d("init","first run database build complete, updating db");

                        // Loader.this is needed because a bare this here would be the enclosing
                        // DBExecTask.
                        new DBExecTask(Loader.this){
                            @Override
                            protected void onPostExecute(String mres) {
                                Log.d("update",mres);
                                // The delay list is read from the task's myDelays field once the
                                // task has finished.
                                new DelayExecTask(){
                                    @Override
                                    protected void onPostExecute(String res) {
                                        Log.d("delays","delays loaded starting main activity");
                                        mDelays = myDelays;
                                        // Any result other than the string "fail" counts as a
                                        // successful update.
                                        updated = !res.equals("fail");
                                        startMainActivity();
                                    }
                                }.execute("http://transit-data.example/mts/racine/resources/data/delays.xml");

                            }
                        }.execute("update");
                    }
                }.execute("init");
            }
            else{
                Log.d("init","network connection established. not first run. updating and checking delays");
                new DBExecTask(this){
                    @Override
                    protected void onPostExecute(String res) {
                        Log.d("update",res);
                        new DelayExecTask(){
                            @Override
                            protected void onPostExecute(String result) {
                                Log.d("delays","delays loaded starting main activity");
                                mDelays = myDelays;
                                updated = !result.equals("fail");
                                startMainActivity();
                            }
                        }.execute("http://transit-data.example/mts/racine/resources/data/delays.xml");
                    }
                }.execute("update");
            }
        }
    }

    private void startMainActivity () {
        // MainActivity is started only if the loader's window is still on screen; otherwise only
        // the location updates are stopped. In both cases the loader then finishes.
        if (getWindow().getDecorView().getRootView().isShown()) {
            Intent i = new Intent(this, MainActivity.class);
            // Clearing the task removes the loader from the back stack, so Back in MainActivity
            // does not return here.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra("event", "launch main");
            i.putExtra("network", networkEnabled);
            i.putExtra("firstRun", firstRun);
            i.putExtra("updated", updated);
            // The extra is null when no delay list was loaded, for example on an offline path.
            i.putParcelableArrayListExtra("delays", mDelays);
            startActivity(i);

        }
        else {
            if (locationManager != null) {
                locationManager.stopLocationUpdates();
            }
        }
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // IMMERSIVE_STICKY needs KitKat (API 19), so older devices keep the default system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The flags are applied again each time the window regains focus, for example after
            // the permission dialog or the GPS dialog closes.
            if (hasFocus) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
    }
}
