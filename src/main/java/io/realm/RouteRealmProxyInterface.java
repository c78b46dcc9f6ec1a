/*
 * Declares Realm get and set pairs for ten route fields. Every field is a String except
 * route_type, which is the only Integer, so route_color and route_text_color are kept as text and
 * must be parsed before use as colours.
 */
package io.realm;

public interface RouteRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$agency_id();
    public void realmSet$agency_id(String value);
    public String realmGet$route_id();
    public void realmSet$route_id(String value);
    public String realmGet$route_short_name();
    public void realmSet$route_short_name(String value);
    public String realmGet$route_long_name();
    public void realmSet$route_long_name(String value);
    public String realmGet$route_desc();
    public void realmSet$route_desc(String value);
    public Integer realmGet$route_type();
    public void realmSet$route_type(Integer value);
    public String realmGet$route_url();
    public void realmSet$route_url(String value);
    public String realmGet$route_color();
    public void realmSet$route_color(String value);
    public String realmGet$route_text_color();
    public void realmSet$route_text_color(String value);
}
