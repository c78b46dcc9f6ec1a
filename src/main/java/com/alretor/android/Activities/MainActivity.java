/*
 * Shows the delays Loader passed in, then builds MainFragment from a near-me query at the user's
 * location and keeps feeding it new fixes from the shared GpsLocationManager. The action bar's
 * scan item asks for the camera if needed, lays a ZBar scanner over the container, and on a result
 * removes every fragment and rebuilds MainFragment from the scanned stop. Each query goes to Realm
 * or to the SQL database as Config.HAS_REALM chooses, and mainFragment points at the fragment made
 * last so location updates reach it.
 */
package com.alretor.android.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alretor.android.Config;
import com.alretor.android.R;
import com.alretor.android.SqlQueries;
import com.alretor.android.connection_management.GpsLocationManager;
import com.alretor.android.database_management.DBHelper;
import com.alretor.android.database_management.RealmReader;
import com.alretor.android.fragments.MainFragment;
import com.alretor.android.models.Delay;
import com.alretor.android.models.Result;

import java.util.ArrayList;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Started by Loader: shows the service delays it was handed and MainFragment with the stops near
 * the user, follows the user's location, and scans a stop's QR code from the action bar.
 */
public class MainActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler {

    /**
     * The menu item id and the permission request code live in separate spaces, so both being 1
     * does not clash.
     */
    private static final int SCAN_ITEM = 1;
    private static final int CAMERA_REQUEST = 1;

    private MainFragment mainFragment;
    private GpsLocationManager locationManager;
    /**
     * Non-null exactly while the scanner is on screen; onBackPressed uses that to close it instead
     * of leaving.
     */
    private ZBarScannerView scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The schedule is built now, so the next start takes Loader's not-first-run path.
        getSharedPreferences("PREFERENCE." + getPackageName(), MODE_PRIVATE).edit()
                .putBoolean("firstrun", false).apply();
        showDelays(getIntent().<Delay>getParcelableArrayListExtra("delays"));

        // The shared manager starts GPS updates here, which needs the location permission already
        // granted; setListener below overwrites any earlier listener.
        locationManager = GpsLocationManager.getInstance(this, true);
        locationManager.setListener(new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // With the default location in force, fixes still arrive but are kept from the
                // fragment so it stays on the fixed point.
                if (!Config.USE_DEFAULT_LOCATION && mainFragment != null) {
                    mainFragment.updateLocation(location);
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        });

        // Taken after updates start, so a last known GPS fix can already be used.
        Location location = getUserLocation();
        ArrayList<Result> results;
        if (Config.HAS_REALM) {
            RealmReader realmReader = new RealmReader();
            results = realmReader.nearMeQuery(location);
            realmReader.close();
        } else {
            results = DBHelper.getInstance(this).LoadList(SqlQueries.nearMeQuery(), location, Result.class);
        }
        showMainFragment("near_me", results, location);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The singleton outlives this activity; clearing its listener stops it calling into this
        // activity's fragment, and stopping updates releases GPS.
        locationManager.setListener(null);
        locationManager.stopLocationUpdates();
    }

    /**
     * The last fix, or the default location before a first fix or when Config says so.
     */
    private Location getUserLocation() {
        Location location = locationManager.getLastLocation();
        // Config.DEFAULT_LAT and DEFAULT_LON are strings parsed on each call; a value that is not
        // a number throws NumberFormatException here.
        if (Config.USE_DEFAULT_LOCATION || location == null) {
            location = new Location("default");
            location.setLatitude(Double.parseDouble(Config.DEFAULT_LAT));
            location.setLongitude(Double.parseDouble(Config.DEFAULT_LON));
        }
        return location;
    }

    private void showMainFragment(String event, ArrayList<Result> results, Location location) {
        Bundle b = new Bundle();
        b.putString("event", event);
        b.putParcelableArrayList("results", results);
        // Coordinates travel as strings made by concatenation, for example 45.5 becomes "45.5".
        b.putString("userLat", "" + location.getLatitude());
        b.putString("userLon", "" + location.getLongitude());
        mainFragment = MainFragment.newInstance(b);
        // replace drops whatever sits in the container, and the field above is set first so
        // location updates go to the new fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFragment).commit();
    }

    private void showDelays(ArrayList<Delay> delays) {
        // With nothing to show, the view keeps the visibility the layout gives it.
        if (delays == null || delays.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Delay delay : delays) {
            // A newline goes only between entries; a delay with route 4 and delay 5 reads "Route
            // 4: " plus its type and ", 5 min".
            if (text.length() > 0) {
                text.append("\n");
            }
            text.append("Route ").append(delay.getRoute()).append(": ")
                    .append(delay.getType()).append(", ").append(delay.getDelay()).append(" min");
        }
        TextView delaysView = (TextView) findViewById(R.id.delays);
        delaysView.setText(text);
        delaysView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, SCAN_ITEM, Menu.NONE, "Scan QR").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == SCAN_ITEM) {
            openScanner();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openScanner() {
        // Without the camera permission the request is sent, and onRequestPermissionsResult calls
        // back here once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);
            return;
        }
        // A fresh scanner view is added on top of the container's fragments and handed this
        // activity for its result.
        scannerView = new ZBarScannerView(this);
        scannerView.setResultHandler(this);
        ((ViewGroup) findViewById(R.id.container)).addView(scannerView);
        scannerView.startCamera();
    }

    private void closeScanner() {
        // Expects the scanner to be open; the field is cleared so the back button goes back to
        // normal.
        scannerView.stopCamera();
        ((ViewGroup) findViewById(R.id.container)).removeView(scannerView);
        scannerView = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is cancelled, so its length is checked first.
        if (requestCode == CAMERA_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openScanner();
        }
    }

    /**
     * A scanned "stop_id=N" lists the buses coming to that stop.
     */
    @Override
    public void handleResult(me.dm7.barcodescanner.zbar.Result rawResult) {
        closeScanner();
        // The old MainFragment's list and map fragments sit in containers of its view. Removed here
        // with it, they go at once; left to the new one's replace, they would run exit animations
        // in that detached view, which never end.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commit();
        // The Realm branch uses only the scanned text; the SQL branch and the new fragment also
        // get the user's location.
        Location location = getUserLocation();
        ArrayList<Result> results;
        if (Config.HAS_REALM) {
            RealmReader realmReader = new RealmReader();
            results = realmReader.makeQRQuery(this, rawResult.getContents());
            realmReader.close();
        } else {
            results = DBHelper.getInstance(this).LoadList(
                    SqlQueries.makeQRQuery(this, rawResult.getContents()), location, Result.class);
        }
        showMainFragment("qr_scan", results, location);
    }

    @Override
    public void onBackPressed() {
        if (scannerView != null) {
            closeScanner();
        } else {
            super.onBackPressed();
        }
    }
}
