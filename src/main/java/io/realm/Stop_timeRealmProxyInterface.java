/*
 * Declares Realm get and set pairs for the twelve Stop_time fields, with the same types as that
 * model. The @Required rule on stop_sequence does not show up here: its Integer signature still
 * accepts null, so the non-null check happens only when Realm stores the value.
 */
package io.realm;

import java.util.Date;

public interface Stop_timeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$agency_id();
    public void realmSet$agency_id(String value);
    public String realmGet$trip_id();
    public void realmSet$trip_id(String value);
    public Date realmGet$arrival_time();
    public void realmSet$arrival_time(Date value);
    public Date realmGet$departure_time();
    public void realmSet$departure_time(Date value);
    public String realmGet$stop_id();
    public void realmSet$stop_id(String value);
    public Integer realmGet$stop_sequence();
    public void realmSet$stop_sequence(Integer value);
    public Integer realmGet$pickup_type();
    public void realmSet$pickup_type(Integer value);
    public Integer realmGet$drop_off_type();
    public void realmSet$drop_off_type(Integer value);
    public String realmGet$shape_dist_traveled();
    public void realmSet$shape_dist_traveled(String value);
    public String realmGet$stop_headsign();
    public void realmSet$stop_headsign(String value);
    public Integer realmGet$timepoint();
    public void realmSet$timepoint(Integer value);
}
