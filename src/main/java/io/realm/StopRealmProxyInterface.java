/*
 * Declares a Realm get and set pair for each of the thirteen stop fields. The id, stop_id and
 * agency_id Strings identify the stop and its agency by value only. Code that moves stops in or
 * out of Realm relies on these signatures matching the field types of the stop model.
 */
package io.realm;

/**
 * Latitude and longitude are boxed Doubles, and nothing in these signatures limits their range.
 * wheelchair_boarding and location_type are the only Integer pairs.
 */
public interface StopRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$stop_id();
    public void realmSet$stop_id(String value);
    public String realmGet$agency_id();
    public void realmSet$agency_id(String value);
    public String realmGet$stop_code();
    public void realmSet$stop_code(String value);
    public String realmGet$stop_name();
    public void realmSet$stop_name(String value);
    public String realmGet$stop_desc();
    public void realmSet$stop_desc(String value);
    public Double realmGet$stop_lat();
    public void realmSet$stop_lat(Double value);
    public Double realmGet$stop_lon();
    public void realmSet$stop_lon(Double value);
    public String realmGet$zone_id();
    public void realmSet$zone_id(String value);
    public String realmGet$stop_timezone();
    public void realmSet$stop_timezone(String value);
    public Integer realmGet$wheelchair_boarding();
    public void realmSet$wheelchair_boarding(Integer value);
    /**
     * parent_station is a plain String, not an object link, so finding the parent stop takes a
     * query on that value.
     */
    public String realmGet$parent_station();
    public void realmSet$parent_station(String value);
    public Integer realmGet$location_type();
    public void realmSet$location_type(Integer value);
}
