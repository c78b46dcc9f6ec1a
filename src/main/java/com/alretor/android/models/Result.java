/*
 * Flattens one stop time, together with its trip, route and stop, into a single parcelable record
 * of mostly text fields, plus a numeric distance supplied by the caller. Times are stored as
 * HH:mm:ss text and coordinates as decimal text that the getters parse back into doubles. Two
 * orderings are offered: compareTo sorts by distance, while compare, used through any Result
 * instance acting as a Comparator, sorts by departure time text. The Parcel constructor and
 * writeToParcel share one fixed field order, and equals and hashCode cover every field including
 * newLine.
 */
package com.alretor.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.alretor.android.models.realm_models.Route;
import com.alretor.android.models.realm_models.Stop;
import com.alretor.android.models.realm_models.Stop_time;
import com.alretor.android.models.realm_models.Trip;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

//A stop time together with its trip, route and stop data
public class Result implements Parcelable, Comparable<Result>, Comparator<Result>{
    /**
     * Shared by every instance and used only in the realm-object constructor; Locale.US keeps the
     * digits ASCII so the text sorts correctly, e.g. a time of 14:05 formats as "14:05:00".
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public String route_id;
    public int stop_seq;
    public String stop_name;
    public String stop_id;
    public String arrival_time;
    public String route_color;
    public String route_text_color;
    public String service_id;
    public String departure_time;
    public String trip_id;
    public String stop_lat;
    public String stop_lon;
    public String route_long_name;
    public String route_short_name;
    public String stop_headsign;
    /**
     * Set only from the constructor argument or the parcel; this is the key for the natural
     * ordering in compareTo.
     */
    public double distance;

    //the new line character that will be used
    private String newLine = System.getProperty("line.separator");

    /**
     * Leaves every field null or zero; getStop_lat and getStop_lon then throw, because
     * Double.parseDouble rejects null.
     */
    public Result(){
    }

    /**
     * Reads the sixteen values in writeToParcel's order: stop_seq is the only int (second) and
     * distance the only double (last); the rest are strings.
     */
    public Result(Parcel p){
        this.route_id = p.readString();
        this.stop_seq = p.readInt();
        this.stop_name = p.readString();
        this.stop_id = p.readString();
        this.arrival_time = p.readString();
        this.route_color = p.readString();
        this.route_text_color = p.readString();
        this.service_id = p.readString();
        this.departure_time = p.readString();
        this.trip_id = p.readString();
        this.stop_lat = p.readString();
        this.stop_lon = p.readString();
        this.route_long_name = p.readString();
        this.route_short_name = p.readString();
        this.stop_headsign = p.readString();
        this.distance = p.readDouble();
    }

    /**
     * Every argument is dereferenced, so none may be null. Arrival and departure are formatted
     * through the shared timeFormat into 24-hour text.
     */
    public Result(Trip trip, Route route, Stop stop, Stop_time stop_time, double distance){
        route_id = route.getRoute_id();
        stop_seq = stop_time.getStop_sequence();
        stop_name = stop.getStop_name();
        stop_id = stop.getStop_id();
        arrival_time = timeFormat.format(stop_time.getArrival_time());
        route_color = route.getRoute_color();
        route_text_color = route.getRoute_text_color();
        service_id = trip.getService_id();
        departure_time = timeFormat.format(stop_time.getDeparture_time());
        trip_id = trip.getTrip_id();
        // String concatenation stores the Double.toString form, e.g. 45.5 becomes "45.5", which
        // getStop_lat parses back.
        stop_lat = "" + stop.getStop_lat();
        stop_lon = "" + stop.getStop_lon();
        route_long_name = route.getRoute_long_name();
        route_short_name = route.getRoute_short_name();
        stop_headsign = stop_time.getStop_headsign();
        this.distance = distance;
    }

    public String getRoute_id() {
        return route_id;
    }

    public int getStop_seq() {
        return stop_seq;
    }

    public String getStop_name() {
        return stop_name;
    }

    public String getStop_id() {
        return stop_id;
    }

    public String  getArrivalTime() {
        return this.arrival_time ;
    }

    public String getRoute_color() {
        return route_color;
    }

    public String getRoute_text_color() {
        return route_text_color;
    }

    public String getService_id() {
        return service_id;
    }

    public String getDeparture_time() {
        return departure_time;
    }

    public String getTrip_id() {
        return trip_id;
    }

    /**
     * Parses on each call, so a malformed string throws NumberFormatException and a null one
     * throws NullPointerException.
     */
    public double getStop_lat() {
        return Double.parseDouble(this.stop_lat);
    }

    public double getStop_lon() {
        return Double.parseDouble(this.stop_lon);
    }

    public String getRoute_long_name() {
        return route_long_name;
    }

    public String getRoute_short_name() {
        return route_short_name;
    }

    public String getStop_headsign() {
        return stop_headsign;
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Write order must match the Parcel constructor exactly; adding a field means adding it at
        // the same position in both.
        p.writeString(this.route_id);
        p.writeInt(this.stop_seq);
        p.writeString(this.stop_name);
        p.writeString(this.stop_id);
        p.writeString(this.arrival_time);
        p.writeString(this.route_color);
        p.writeString(this.route_text_color);
        p.writeString(this.service_id);
        p.writeString(this.departure_time);
        p.writeString(this.trip_id);
        p.writeString(this.stop_lat);
        p.writeString(this.stop_lon);
        p.writeString(this.route_long_name);
        p.writeString(this.route_short_name);
        p.writeString(this.stop_headsign);
        p.writeDouble(this.distance);
    }

    /**
     * Android finds this field by name to unparcel Result objects, so its name and modifiers must
     * not change.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
    {
        /**
         * Return a new result from the data in the specified parcel.
         */
        public Result createFromParcel(Parcel p)
        {
            return new Result(p);
        }

        /**
         * Return an array of results of the specified size.
         */
        public Result[] newArray(int size)
        {
            return new Result[size];
        }
    };

    @Override
    public int compareTo(@NonNull Result result) {
        return Double.compare(getDistance(), result.getDistance());
    }

    @Override
    public int compare(Result o1, Result o2) {
        return o1.getDeparture_time().compareTo(o2.getDeparture_time());
    }

    @Override
    public boolean equals(Object o) {
        // Checks every field. distance uses Double.compare, so two NaN distances count as equal.
        if (this == o) return true;
        if (!(o instanceof Result)) return false;

        Result result = (Result) o;

        if (getStop_seq() != result.getStop_seq()) return false;
        if (Double.compare(result.getDistance(), getDistance()) != 0) return false;
        if (getRoute_id() != null ? !getRoute_id().equals(result.getRoute_id()) : result.getRoute_id() != null)
            return false;
        if (getStop_name() != null ? !getStop_name().equals(result.getStop_name()) : result.getStop_name() != null)
            return false;
        if (getStop_id() != null ? !getStop_id().equals(result.getStop_id()) : result.getStop_id() != null)
            return false;
        if (arrival_time != null ? !arrival_time.equals(result.arrival_time) : result.arrival_time != null)
            return false;
        if (getRoute_color() != null ? !getRoute_color().equals(result.getRoute_color()) : result.getRoute_color() != null)
            return false;
        if (getRoute_text_color() != null ? !getRoute_text_color().equals(result.getRoute_text_color()) : result.getRoute_text_color() != null)
            return false;
        if (getService_id() != null ? !getService_id().equals(result.getService_id()) : result.getService_id() != null)
            return false;
        if (getDeparture_time() != null ? !getDeparture_time().equals(result.getDeparture_time()) : result.getDeparture_time() != null)
            return false;
        if (getTrip_id() != null ? !getTrip_id().equals(result.getTrip_id()) : result.getTrip_id() != null)
            return false;
        // Coordinates are compared as parsed numbers, not as text, so "45.50" and "45.5" match; a
        // null or malformed coordinate makes equals throw.
        if (getStop_lat() != result.getStop_lat()) return false;
        if (getStop_lon() != result.getStop_lon()) return false;
        if (getRoute_long_name() != null ? !getRoute_long_name().equals(result.getRoute_long_name()) : result.getRoute_long_name() != null)
            return false;
        if (getRoute_short_name() != null ? !getRoute_short_name().equals(result.getRoute_short_name()) : result.getRoute_short_name() != null)
            return false;
        if (getStop_headsign() != null ? !getStop_headsign().equals(result.getStop_headsign()) : result.getStop_headsign() != null)
            return false;
        // newLine is included, but every instance reads it from the same system property.
        return newLine != null ? newLine.equals(result.newLine) : result.newLine == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Mirrors equals field by field, combining with the usual 31 multiplier; a null string
        // field contributes 0.
        result = getRoute_id() != null ? getRoute_id().hashCode() : 0;
        result = 31 * result + getStop_seq();
        result = 31 * result + (getStop_name() != null ? getStop_name().hashCode() : 0);
        result = 31 * result + (getStop_id() != null ? getStop_id().hashCode() : 0);
        result = 31 * result + (arrival_time != null ? arrival_time.hashCode() : 0);
        result = 31 * result + (getRoute_color() != null ? getRoute_color().hashCode() : 0);
        result = 31 * result + (getRoute_text_color() != null ? getRoute_text_color().hashCode() : 0);
        result = 31 * result + (getService_id() != null ? getService_id().hashCode() : 0);
        result = 31 * result + (getDeparture_time() != null ? getDeparture_time().hashCode() : 0);
        result = 31 * result + (getTrip_id() != null ? getTrip_id().hashCode() : 0);
        // Hashes the re-printed parsed value rather than the stored text, so "45.50" and "45.5"
        // hash alike, as equals requires.
        result = 31 * result + ("" + getStop_lat()).hashCode();
        result = 31 * result + ("" + getStop_lon()).hashCode();
        result = 31 * result + (getRoute_long_name() != null ? getRoute_long_name().hashCode() : 0);
        result = 31 * result + (getRoute_short_name() != null ? getRoute_short_name().hashCode() : 0);
        result = 31 * result + (getStop_headsign() != null ? getStop_headsign().hashCode() : 0);
        // Folds the 64-bit pattern of distance into an int by xoring its high and low halves.
        temp = Double.doubleToLongBits(getDistance());
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (newLine != null ? newLine.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the stored strings as they are, including the coordinate text, and leaves out
        // newLine.
        return "Result{" +
                "route_id='" + route_id + '\'' +
                ", stop_seq=" + stop_seq +
                ", stop_name='" + stop_name + '\'' +
                ", stop_id='" + stop_id + '\'' +
                ", arrival_time='" + arrival_time + '\'' +
                ", route_color='" + route_color + '\'' +
                ", route_text_color='" + route_text_color + '\'' +
                ", service_id='" + service_id + '\'' +
                ", departure_time='" + departure_time + '\'' +
                ", trip_id='" + trip_id + '\'' +
                ", stop_lat='" + stop_lat + '\'' +
                ", stop_lon='" + stop_lon + '\'' +
                ", route_long_name='" + route_long_name + '\'' +
                ", route_short_name='" + route_short_name + '\'' +
                ", stop_headsign='" + stop_headsign + '\'' +
                ", distance=" + distance +
                '}';
    }
}
