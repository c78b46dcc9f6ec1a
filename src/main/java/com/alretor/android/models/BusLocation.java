/*
 * Holds one bus's reported position as Gson fills it from the server's JSON; the getters only read
 * it.
 */
package com.alretor.android.models;

import java.util.Date;

/**
 * A bus's position as the transit server reports it, read with Gson.
 */
public class BusLocation {
    /**
     * Field names match the JSON keys, since Gson maps by field name when no annotation says
     * otherwise.
     */
    private String id;
    private String bus_id;
    private String route_id;
    private double latitude;
    private double longitude;
    /**
     * Gson parses this with its default date handling; a format it cannot read makes
     * getBusLocations return null for the whole list.
     */
    private Date created;

    public String getId() {
        return id;
    }

    public String getBusId() {
        return bus_id;
    }

    public String getRouteId() {
        return route_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Date getCreated() {
        return created;
    }

    @Override
    public String toString() {
        return "BusLocation{" +
                "id='" + id + '\'' +
                ", bus_id='" + bus_id + '\'' +
                ", route_id='" + route_id + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", created=" + created +
                '}';
    }
}
