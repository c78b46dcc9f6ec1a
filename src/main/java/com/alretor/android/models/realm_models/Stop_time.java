/*
 * Holds one stop_time record as a Realm-persisted object that Gson can also fill from JSON, with
 * the JSON key _id landing in the primary key id. All twelve fields are private and reached
 * through plain getters and setters, so neither class does any validation; null checks on the
 * @Required columns come from Realm when the object is stored. toString prints every field in one
 * line.
 */
package com.alretor.android.models.realm_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

public class Stop_time extends RealmObject
{
    /**
     * Realm keeps id unique across all Stop_time rows, so storing a second object with the same id
     * either fails or replaces the first, depending on which Realm insert call is used.
     */
    @PrimaryKey
    @SerializedName("_id")
    private String id;

    @Required
    private String agency_id;

    @Required
    private String trip_id;

    /**
     * Both times are nullable Dates, so callers must handle a row that has a departure but no
     * arrival, or neither.
     */
    private Date arrival_time;

    private Date departure_time;

    @Required
    private String stop_id;

    @Required
    private Integer stop_sequence;

    private Integer pickup_type;

    private Integer drop_off_type;

    /**
     * The distance is kept as a String, so sorting or comparing it numerically needs parsing
     * first; for example "10.5" sorts before "9" as text.
     */
    private String shape_dist_traveled;

    private String stop_headsign;

    private Integer timepoint;

    /**
     * Realm and Gson both build instances through a public no-argument constructor, so this must
     * stay even though it is empty.
     */
    public Stop_time()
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

    public String getTrip_id()
    {
        return trip_id;
    }

    public void setTrip_id(String trip_id)
    {
        this.trip_id = trip_id;
    }

    public Date getArrival_time()
    {
        return arrival_time;
    }

    public void setArrival_time(Date arrival_time)
    {
        this.arrival_time = arrival_time;
    }

    public Date getDeparture_time()
    {
        return departure_time;
    }

    public void setDeparture_time(Date departure_time)
    {
        this.departure_time = departure_time;
    }

    public String getStop_id()
    {
        return stop_id;
    }

    public void setStop_id(String stop_id)
    {
        this.stop_id = stop_id;
    }

    public String getStop_headsign()
    {
        return stop_headsign;
    }

    public void setStop_headsign(String stop_headsign)
    {
        this.stop_headsign = stop_headsign;
    }

    public Integer getPickup_type()
    {
        return pickup_type;
    }

    public void setPickup_type(Integer pickup_type)
    {
        this.pickup_type = pickup_type;
    }

    public Integer getDrop_off_type()
    {
        return drop_off_type;
    }

    public void setDrop_off_type(Integer drop_off_type)
    {
        this.drop_off_type = drop_off_type;
    }

    public String getShape_dist_traveled()
    {
        return shape_dist_traveled;
    }

    public void setShape_dist_traveled(String shape_dist_traveled)
    {
        this.shape_dist_traveled = shape_dist_traveled;
    }

    public Integer getTimepoint()
    {
        return timepoint;
    }

    public void setTimepoint(Integer timepoint)
    {
        this.timepoint = timepoint;
    }

    public Integer getStop_sequence()
    {
        return stop_sequence;
    }

    /**
     * On an object already managed by Realm, this setter and every other setter here must run
     * inside a write transaction.
     */
    public void setStop_sequence(Integer stop_sequence)
    {
        this.stop_sequence = stop_sequence;
    }

    @Override
    public String toString()
    {
        // id is printed without quotes while the other String fields are quoted, and the Dates
        // appear through Date.toString in the device's default time zone.
        return "Stop_time{" +
                "id=" + id +
                ", agency_id='" + agency_id + '\'' +
                ", trip_id='" + trip_id + '\'' +
                ", arrival_time=" + arrival_time +
                ", departure_time=" + departure_time +
                ", stop_id='" + stop_id + '\'' +
                ", stop_sequence=" + stop_sequence +
                ", pickup_type=" + pickup_type +
                ", drop_off_type=" + drop_off_type +
                ", shape_dist_traveled='" + shape_dist_traveled + '\'' +
                ", stop_headsign='" + stop_headsign + '\'' +
                ", timepoint=" + timepoint +
                '}';
    }
}
