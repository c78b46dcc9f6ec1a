package com.alretor.android.connection_management;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * The one source of the user's location: location updates from the LocationManager, the last
 * location, and the screen that wants each new one.
 */
public class GpsLocationManager implements LocationListener {

    // Updates at most every 10 s, and only after a move of 20 m.
    private static final long MIN_TIME = 10000;
    private static final float MIN_DISTANCE = 20;

    private static GpsLocationManager mInstance;

    private LocationManager locationManager;
    private Location lastLocation;
    private LocationListener listener;
    private boolean updating = false;

    private GpsLocationManager(Context context) {
        locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Needs the location permission when startUpdates is true.
     */
    public static GpsLocationManager getInstance(Context context, boolean startUpdates) {
        if (mInstance == null) {
            mInstance = new GpsLocationManager(context);
        }
        if (startUpdates) {
            mInstance.startLocationUpdates();
        }
        return mInstance;
    }

    public void startLocationUpdates() {
        if (!updating) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
            updating = true;
            if (lastLocation == null) {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        }
    }

    public void stopLocationUpdates() {
        locationManager.removeUpdates(this);
        updating = false;
    }

    /**
     * Null until a first fix.
     */
    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Each new location goes to this listener too; null stops that.
     */
    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (listener != null) {
            listener.onLocationChanged(location);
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
}
