/*
 * Declares a get and set pair, in Realm's realmGet$ and realmSet$ style, for each of the nine
 * agency fields. Every field, including both id and agency_id, is a String, so nothing in these
 * signatures marks one of them as a key.
 */
package io.realm;

public interface AgencyRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$agency_name();
    public void realmSet$agency_name(String value);
    public String realmGet$agency_url();
    public void realmSet$agency_url(String value);
    public String realmGet$agency_lang();
    public void realmSet$agency_lang(String value);
    public String realmGet$agency_phone();
    public void realmSet$agency_phone(String value);
    public String realmGet$agency_fare_url();
    public void realmSet$agency_fare_url(String value);
    public String realmGet$agency_email();
    public void realmSet$agency_email(String value);
    public String realmGet$agency_id();
    public void realmSet$agency_id(String value);
    public String realmGet$agency_timezone();
    public void realmSet$agency_timezone(String value);
}
