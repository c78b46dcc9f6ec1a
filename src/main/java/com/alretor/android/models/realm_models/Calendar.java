package com.alretor.android.models.realm_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Stored by Realm and filled from JSON with Gson. Both libraries need the public no-argument
 * constructor below. Not to be confused with java.util.Calendar.
 */
public class Calendar extends RealmObject
{
    /**
     * Realm keeps id unique across Calendar rows. Gson reads it from the JSON key "_id".
     */
    @PrimaryKey
    @SerializedName("_id")
    private String id;

    /**
     * Realm refuses null in this field, as it does for service_id, when the object is written.
     */
    @Required
    private String agency_id;

    @Required
    private String service_id;

    /**
     * 1 when the service runs on that weekday. Queries look these fields up by the weekday's
     * lower-case English name.
     */
    private Integer monday;

    private Integer tuesday;

    private Integer wednesday;

    private Integer thursday;

    private Integer friday;

    private Integer saturday;

    private Integer sunday;

    /**
     * Full Date values; nothing here orders start and end.
     */
    private Date end_date;

    private Date start_date;

    public Calendar()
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

    public String getService_id()
    {
        return service_id;
    }

    public void setService_id(String service_id)
    {
        this.service_id = service_id;
    }

    public Integer getMonday()
    {
        return monday;
    }

    public void setMonday(Integer monday)
    {
        this.monday = monday;
    }

    public Integer getTuesday()
    {
        return tuesday;
    }

    public void setTuesday(Integer tuesday)
    {
        this.tuesday = tuesday;
    }

    public Integer getWednesday()
    {
        return wednesday;
    }

    public void setWednesday(Integer wednesday)
    {
        this.wednesday = wednesday;
    }

    public Integer getThursday()
    {
        return thursday;
    }

    public void setThursday(Integer thursday)
    {
        this.thursday = thursday;
    }

    public Integer getFriday()
    {
        return friday;
    }

    public void setFriday(Integer friday)
    {
        this.friday = friday;
    }

    public Integer getSaturday()
    {
        return saturday;
    }

    public void setSaturday(Integer saturday)
    {
        this.saturday = saturday;
    }

    public Integer getSunday()
    {
        return sunday;
    }

    public void setSunday(Integer sunday)
    {
        this.sunday = sunday;
    }

    public Date getEnd_date()
    {
        return end_date;
    }

    public void setEnd_date(Date end_date)
    {
        this.end_date = end_date;
    }

    public Date getStart_date()
    {
        return start_date;
    }

    public void setStart_date(Date start_date)
    {
        this.start_date = start_date;
    }

    /**
     * Only id is printed unquoted. A null prints as null, or as 'null' for quoted fields.
     */
    @Override
    public String toString()
    {
        return "Calendar{" +
                "id=" + id +
                ", agency_id='" + agency_id + '\'' +
                ", service_id='" + service_id + '\'' +
                ", monday=" + monday +
                ", tuesday=" + tuesday +
                ", wednesday=" + wednesday +
                ", thursday=" + thursday +
                ", friday=" + friday +
                ", saturday=" + saturday +
                ", sunday=" + sunday +
                ", end_date=" + end_date +
                ", start_date=" + start_date +
                '}';
    }
}
