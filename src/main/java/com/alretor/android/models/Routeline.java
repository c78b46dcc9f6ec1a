package com.alretor.android.models;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * One route's line in routeCoordinates.json, read with Gson.
 */
public class Routeline {
    private String route;
    private ArrayList<LatLng> coords;

    public String getRoute() {
        return route;
    }

    public ArrayList<LatLng> getCoords() {
        return coords;
    }
}
