/*
 * Holds one delay record (three text fields and three whole numbers) and lets Android pass it
 * between components through a Parcel. The Parcel constructor and writeToParcel must keep the same
 * field order, and CREATOR is how the platform rebuilds instances and arrays.
 */
package com.alretor.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Delay implements Parcelable{
    public String type;
    public String route;
    public String trip;
    public int durration;
    public int delay;
    public int issued;


    /**
     * Leaves the three strings null and the three ints zero, and only logs a console message, so
     * callers must set the public fields themselves.
     */
    public Delay(){
        System.out.println("dont use this constructor");
    }

    public Delay(String type, String route, String trip, int durration, int delay, int issued) {
        this.type = type;
        this.route = route;
        this.trip = trip;
        this.durration = durration;
        this.delay = delay;
        this.issued = issued;
    }

    public String getType() {
        return this.type;
    }

    public String getRoute() {
        return route;
    }

    public String getTrip() {
        return trip;
    }

    public int getDurration() {
        return durration;
    }

    public int getDelay() {
        return delay;
    }

    public int getIssued() {
        return issued;
    }

    //parcelable
    public Delay(Parcel parcel){
        // Reads must follow the exact order writeToParcel uses (type, route, trip, then durration,
        // delay, issued). Swapping two reads of the same kind would silently assign values to the
        // wrong fields rather than fail.
        this.type = parcel.readString();
        this.route = parcel.readString();
        this.trip = parcel.readString();
        this.durration = parcel.readInt();
        this.delay = parcel.readInt();
        this.issued = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings go first, then the three ints, matching the Parcel constructor.
        dest.writeString(this.type);
        dest.writeString(this.route);
        dest.writeString(this.trip);
        dest.writeInt(this.durration);
        dest.writeInt(this.delay);
        dest.writeInt(this.issued);
    }

    /**
     * Android looks up this static field by name to unparcel Delay objects, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        //recreate object from parcel
        public Delay createFromParcel(Parcel in)
        {
            return new Delay(in);
        }

        //Create new array of delays of specified size
        public Delay[] newArray(int size)
        {
            return new Delay[size];
        }
    };

}
