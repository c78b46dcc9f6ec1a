/*
 * Holds one trip record as a Realm-persisted object that Gson can also fill from JSON, with the
 * JSON key _id mapped to the primary key id. The agency_id, route_id, service_id and trip_id
 * strings carry the links to other records by value, not by object reference. Getters and setters
 * only copy values in and out, and toString prints all twelve fields.
 */
package com.alretor.android.models.realm_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Trip extends RealmObject
{
    /**
     * id is the Realm primary key, so it must be unique among Trip rows; trip_id is a separate
     * required column with no uniqueness rule of its own.
     */
    @PrimaryKey
    @SerializedName("_id")
    private String id;

    @Required
    private String agency_id;

    @Required
    private String route_id;

    @Required
    private String service_id;

    /**
     * trip_headsign and trip_short_name are optional, so display code must handle null for both.
     */
    private String trip_headsign;

    @Required
    private String trip_id;

    private String trip_short_name;

    /**
     * direction_id, wheelchair_accessible and bikes_allowed are nullable Integers, so an absent
     * value reads back as null rather than 0.
     */
    private Integer direction_id;

    private String block_id;

    private String shape_id;

    private Integer wheelchair_accessible;

    private Integer bikes_allowed;

    /**
     * Realm and Gson both need this public no-argument constructor to build instances.
     */
    public Trip()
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

    public String getService_id()
    {
        return service_id;
    }

    public void setService_id(String service_id)
    {
        this.service_id = service_id;
    }

    public String getTrip_headsign()
    {
        return trip_headsign;
    }

    public void setTrip_headsign(String trip_headsign)
    {
        this.trip_headsign = trip_headsign;
    }

    public String getTrip_id()
    {
        return trip_id;
    }

    /**
     * Once the object is managed by Realm, this and every other setter must be called inside a
     * write transaction.
     */
    public void setTrip_id(String trip_id)
    {
        this.trip_id = trip_id;
    }

    public String getTrip_short_name()
    {
        return trip_short_name;
    }

    public void setTrip_short_name(String trip_short_name)
    {
        this.trip_short_name = trip_short_name;
    }

    public Integer getDirection_id()
    {
        return direction_id;
    }

    public void setDirection_id(Integer direction_id)
    {
        this.direction_id = direction_id;
    }

    public String getBlock_id()
    {
        return block_id;
    }

    public void setBlock_id(String block_id)
    {
        this.block_id = block_id;
    }

    public String getShape_id()
    {
        return shape_id;
    }

    public void setShape_id(String shape_id)
    {
        this.shape_id = shape_id;
    }

    public Integer getWheelchair_accessible()
    {
        return wheelchair_accessible;
    }

    public void setWheelchair_accessible(Integer wheelchair_accessible)
    {
        this.wheelchair_accessible = wheelchair_accessible;
    }

    public Integer getBikes_allowed()
    {
        return bikes_allowed;
    }

    public void setBikes_allowed(Integer bikes_allowed)
    {
        this.bikes_allowed = bikes_allowed;
    }

    @Override
    public String toString()
    {
        // trip_id is printed before trip_headsign, which is the reverse of their declaration
        // order, and id is the only String printed without quotes.
        return "Trip{" +
                "id=" + id +
                ", agency_id='" + agency_id + '\'' +
                ", route_id='" + route_id + '\'' +
                ", service_id='" + service_id + '\'' +
                ", trip_id='" + trip_id + '\'' +
                ", trip_headsign='" + trip_headsign + '\'' +
                ", trip_short_name='" + trip_short_name + '\'' +
                ", direction_id=" + direction_id +
                ", block_id='" + block_id + '\'' +
                ", shape_id='" + shape_id + '\'' +
                ", wheelchair_accessible=" + wheelchair_accessible +
                ", bikes_allowed=" + bikes_allowed +
                '}';
    }

}
