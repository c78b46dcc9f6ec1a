/*
 * Holds one route's row for Realm. Its field names follow the GTFS route columns, Gson fills them
 * from JSON, and only id is read from a differently named key. agency_id ties the route to an
 * Agency by value only; no Realm link is declared, so nothing here checks that the agency exists.
 * Every field but route_type is text.
 */
package com.alretor.android.models.realm_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Route extends RealmObject
{
    /**
     * Realm keeps id unique across Route rows. Gson reads it from the JSON key "_id".
     */
    @PrimaryKey
    @SerializedName("_id")
    private String id;

    /**
     * Realm refuses null in this field, as it does for route_long_name and route_type, when the
     * object is written.
     */
    @Required
    private String agency_id;

    /**
     * route_id is not the primary key, so nothing here stops two rows sharing one route_id.
     */
    private String route_id;

    private String route_short_name;

    @Required
    private String route_long_name;

    private String route_desc;

    @Required
    private Integer route_type;

    private String route_url;

    /**
     * Colors are kept as text, as given, with no parsing here.
     */
    private String route_color;

    /**
     * Stored as given, like route_color; nothing here ties the two values together or checks them
     * against each other.
     */
    private String route_text_color;

    /**
     * Realm needs this public no-argument constructor, and Gson uses it when present, so it must
     * stay even though it sets nothing.
     */
    public Route()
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

    public String getAgency_id()
    {
        return agency_id;
    }

    public void setAgency_id(String agency_id)
    {
        this.agency_id = agency_id;
    }

    public String getRoute_id()
    {
        return route_id;
    }

    public void setRoute_id(String route_id)
    {
        this.route_id = route_id;
    }

    public String getRoute_short_name()
    {
        return route_short_name;
    }

    public void setRoute_short_name(String route_short_name)
    {
        this.route_short_name = route_short_name;
    }

    public String getRoute_long_name()
    {
        return route_long_name;
    }

    public void setRoute_long_name(String route_long_name)
    {
        this.route_long_name = route_long_name;
    }

    public String getRoute_desc()
    {
        return route_desc;
    }

    public void setRoute_desc(String route_desc)
    {
        this.route_desc = route_desc;
    }

    public Integer getRoute_type()
    {
        return route_type;
    }

    public void setRoute_type(Integer route_type)
    {
        this.route_type = route_type;
    }

    public String getRoute_url()
    {
        return route_url;
    }

    public void setRoute_url(String route_url)
    {
        this.route_url = route_url;
    }

    public String getRoute_color()
    {
        return route_color;
    }

    public void setRoute_color(String route_color)
    {
        this.route_color = route_color;
    }

    public String getRoute_text_color()
    {
        return route_text_color;
    }

    public void setRoute_text_color(String route_text_color)
    {
        this.route_text_color = route_text_color;
    }

    @Override
    public String toString()
    {
        // route_type prints without quotes, being a number, while text fields are quoted. A null
        // prints as the word null in either form, so an absent description shows as
        // route_desc='null'.
        return "Route{" +
                "id=" + id +
                ", agency_id='" + agency_id + '\'' +
                ", route_id='" + route_id + '\'' +
                ", route_short_name='" + route_short_name + '\'' +
                ", route_long_name='" + route_long_name + '\'' +
                ", route_desc='" + route_desc + '\'' +
                ", route_type=" + route_type +
                ", route_url='" + route_url + '\'' +
                ", route_color='" + route_color + '\'' +
                ", route_text_color='" + route_text_color + '\'' +
                '}';
    }
}
