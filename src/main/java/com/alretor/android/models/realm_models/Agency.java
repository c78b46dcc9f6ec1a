/*
 * Holds one transit agency's row for Realm. Its field names follow the GTFS agency columns, and
 * Gson fills them from JSON. Gson sets the private fields by reflection, so each JSON key must
 * equal its field name; id is the only field read from a renamed key. Every field is a String, and
 * nothing here parses the URLs, phone, language or timezone.
 */
package com.alretor.android.models.realm_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Agency extends RealmObject
{
    /**
     * Realm keeps id unique across Agency rows. Gson reads it from the JSON key "_id".
     */
    @PrimaryKey
    @SerializedName("_id")
    private String id;

    private String agency_name;

    private String agency_url;

    private String agency_lang;

    private String agency_phone;

    private String agency_fare_url;

    private String agency_email;

    /**
     * Realm refuses null in this field when the object is written.
     */
    @Required
    private String agency_id;

    private String agency_timezone;

    /**
     * Realm needs this public no-argument constructor, and Gson uses it when present, so it must
     * stay even though it sets nothing.
     */
    public Agency()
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

    public String getAgency_name()
    {
        return agency_name;
    }

    public void setAgency_name(String agency_name)
    {
        this.agency_name = agency_name;
    }

    public String getAgency_url()
    {
        return agency_url;
    }

    public void setAgency_url(String agency_url)
    {
        this.agency_url = agency_url;
    }

    public String getAgency_lang()
    {
        return agency_lang;
    }

    public void setAgency_lang(String agency_lang)
    {
        this.agency_lang = agency_lang;
    }

    public String getAgency_phone()
    {
        return agency_phone;
    }

    public void setAgency_phone(String agency_phone)
    {
        this.agency_phone = agency_phone;
    }

    public String getAgency_fare_url()
    {
        return agency_fare_url;
    }

    public void setAgency_fare_url(String agency_fare_url)
    {
        this.agency_fare_url = agency_fare_url;
    }

    public String getAgency_email()
    {
        return agency_email;
    }

    public void setAgency_email(String agency_email)
    {
        this.agency_email = agency_email;
    }

    public String getAgency_id()
    {
        return agency_id;
    }

    public void setAgency_id(String agency_id)
    {
        this.agency_id = agency_id;
    }

    public String getAgency_timezone()
    {
        return agency_timezone;
    }

    public void setAgency_timezone(String agency_timezone)
    {
        this.agency_timezone = agency_timezone;
    }

    @Override
    public String toString()
    {
        // Strings are wrapped in single quotes but id is not, and a null prints as the word null,
        // so an absent name shows as agency_name='null', which looks like a real value.
        return "Agency{" +
                "id=" + id +
                ", agency_name='" + agency_name + '\'' +
                ", agency_url='" + agency_url + '\'' +
                ", agency_lang='" + agency_lang + '\'' +
                ", agency_phone='" + agency_phone + '\'' +
                ", agency_fare_url='" + agency_fare_url + '\'' +
                ", agency_email='" + agency_email + '\'' +
                ", agency_id='" + agency_id + '\'' +
                ", agency_timezone='" + agency_timezone + '\'' +
                '}';
    }
}
