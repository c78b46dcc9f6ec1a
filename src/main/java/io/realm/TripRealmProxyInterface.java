/*
 * Declares Realm get and set pairs for the twelve Trip fields, listed in the same order that
 * Trip.toString prints them. Like Trip, it puts trip_id before trip_headsign, and it keeps
 * direction_id, wheelchair_accessible and bikes_allowed as nullable Integers.
 */
package io.realm;

public interface TripRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$agency_id();
    public void realmSet$agency_id(String value);
    public String realmGet$route_id();
    public void realmSet$route_id(String value);
    public String realmGet$service_id();
    public void realmSet$service_id(String value);
    public String realmGet$trip_id();
    public void realmSet$trip_id(String value);
    public String realmGet$trip_headsign();
    public void realmSet$trip_headsign(String value);
    public String realmGet$trip_short_name();
    public void realmSet$trip_short_name(String value);
    public Integer realmGet$direction_id();
    public void realmSet$direction_id(Integer value);
    public String realmGet$block_id();
    public void realmSet$block_id(String value);
    public String realmGet$shape_id();
    public void realmSet$shape_id(String value);
    public Integer realmGet$wheelchair_accessible();
    public void realmSet$wheelchair_accessible(Integer value);
    public Integer realmGet$bikes_allowed();
    public void realmSet$bikes_allowed(Integer value);
}
