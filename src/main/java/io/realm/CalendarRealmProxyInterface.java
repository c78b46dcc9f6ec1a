/*
 * Declares Realm accessor pairs for twelve calendar fields. The service days are seven separate
 * Integers, one for each weekday from monday through sunday, and start_date and end_date are
 * Dates.
 */
package io.realm;

import java.util.Date;

public interface CalendarRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$agency_id();
    public void realmSet$agency_id(String value);
    public String realmGet$service_id();
    public void realmSet$service_id(String value);
    public Integer realmGet$monday();
    public void realmSet$monday(Integer value);
    public Integer realmGet$tuesday();
    public void realmSet$tuesday(Integer value);
    public Integer realmGet$wednesday();
    public void realmSet$wednesday(Integer value);
    public Integer realmGet$thursday();
    public void realmSet$thursday(Integer value);
    public Integer realmGet$friday();
    public void realmSet$friday(Integer value);
    public Integer realmGet$saturday();
    public void realmSet$saturday(Integer value);
    public Integer realmGet$sunday();
    public void realmSet$sunday(Integer value);
    /**
     * end_date is declared before start_date, so code that walks these pairs in declaration order
     * sees the end first.
     */
    public Date realmGet$end_date();
    public void realmSet$end_date(Date value);
    public Date realmGet$start_date();
    public void realmSet$start_date(Date value);
}
