/*
 * Holds one stop's row for Realm. Its field names follow the GTFS stop columns, Gson fills them
 * from JSON, and only id comes from a renamed key. agency_id and parent_station refer to other
 * rows by value only, with no Realm link, so nothing here checks that those rows exist. Position
 * is the required stop_lat and stop_lon pair; the optional fields may stay null.
 */
package com.alretor.android.models.realm_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Stop extends RealmObject
{
    /**
     * Realm keeps id unique across Stop rows. Gson reads it from the JSON key "_id".
     */
    @PrimaryKey
    @SerializedName("_id")
    private String id;

    /**
     * stop_id is not the primary key, so nothing here stops two rows sharing one stop_id.
     */
    private String stop_id;

    /**
     * Realm refuses null in this field, as it does for stop_name, stop_lat and stop_lon, when
     * the object is written.
     */
    @Required
    private String agency_id;

    /**
     * Separate from both stop_id and id; nothing here makes it unique.
     */
    private String stop_code;

    @Required
    private String stop_name;

    private String stop_desc;

    /**
     * Degrees, with no range check here.
     */
    @Required
    private Double stop_lat;

    @Required
    private Double stop_lon;

    private String zone_id;

    /**
     * Kept as text; nothing here compares it with the agency's timezone.
     */
    private String stop_timezone;

    /**
     * Boxed, so a missing value stays null rather than becoming 0. In GTFS, 0 and an empty value
     * both mean no information, yet the getter returns null for one and 0 for the other.
     */
    private Integer wheelchair_boarding;

    private String parent_station;

    /**
     * In GTFS a value of 1 marks a station, which other stops name in parent_station; nothing here
     * enforces that link.
     */
    private Integer location_type;

    /**
     * Realm needs this public no-argument constructor, and Gson uses it when present, so it must
     * stay even though it sets nothing.
     */
    public Stop()
    {

    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getStop_id()
    {
        return stop_id;
    }

    public void setStop_id(String stop_id)
    {
        this.stop_id = stop_id;
    }

    public String getAgency_id()
    {
        return agency_id;
    }

    public void setAgency_id(String agency_id)
    {
        this.agency_id = agency_id;
    }

    public String getStop_code()
    {
        return stop_code;
    }

    public void setStop_code(String stop_code)
    {
        this.stop_code = stop_code;
    }

    public String getStop_name()
    {
        return stop_name;
    }

    public void setStop_name(String stop_name)
    {
        this.stop_name = stop_name;
    }

    public String getStop_desc()
    {
        return stop_desc;
    }

    public void setStop_desc(String stop_desc)
    {
        this.stop_desc = stop_desc;
    }

    public Double getStop_lat()
    {
        return stop_lat;
    }

    public void setStop_lat(Double stop_lat)
    {
        this.stop_lat = stop_lat;
    }

    public Double getStop_lon()
    {
        return stop_lon;
    }

    public void setStop_lon(Double stop_lon)
    {
        this.stop_lon = stop_lon;
    }

    public String getZone_id()
    {
        return zone_id;
    }

    public void setZone_id(String zone_id)
    {
        this.zone_id = zone_id;
    }

    public String getStop_timezone()
    {
        return stop_timezone;
    }

    public void setStop_timezone(String stop_timezone)
    {
        this.stop_timezone = stop_timezone;
    }

    public Integer getWheelchair_boarding()
    {
        return wheelchair_boarding;
    }

    public void setWheelchair_boarding(Integer wheelchair_boarding)
    {
        this.wheelchair_boarding = wheelchair_boarding;
    }

    public String getParent_station()
    {
        return parent_station;
    }

    public void setParent_station(String parent_station)
    {
        this.parent_station = parent_station;
    }

    public Integer getLocation_type()
    {
        return location_type;
    }

    public void setLocation_type(Integer location_type)
    {
        this.location_type = location_type;
    }

    @Override
    public String toString()
    {
        // stop_lat and stop_lon print through Double.toString, so 40.5 shows as 40.5, while a
        // value below 0.001, such as 0.0001, shows in exponent form as 1.0E-4.
        return "Stop{" +
                "id=" + id +
                ", stop_id='" + stop_id + '\'' +
                ", agency_id='" + agency_id + '\'' +
                ", stop_code='" + stop_code + '\'' +
                ", stop_name='" + stop_name + '\'' +
                ", stop_desc='" + stop_desc + '\'' +
                ", stop_lat=" + stop_lat +
                ", stop_lon=" + stop_lon +
                ", zone_id='" + zone_id + '\'' +
                ", stop_timezone='" + stop_timezone + '\'' +
                ", wheelchair_boarding=" + wheelchair_boarding +
                ", parent_station='" + parent_station + '\'' +
                ", location_type=" + location_type +
                '}';
    }
}
