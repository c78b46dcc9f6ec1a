// Stand-in for Google Analytics' GoogleAnalytics: one instance per application, making Trackers
// that keep their hits in memory; nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context application;
    private int localDispatchPeriod;

    private GoogleAnalytics(Context application) {
        this.application = application;
    }

    /** The instance for context's application; a new application gets a new instance. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new GoogleAnalytics(application);
        }
        return instance;
    }

    /** Seconds between dispatches of stored hits; only recorded here. */
    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
        this.localDispatchPeriod = dispatchPeriodInSeconds;
    }

    /** Stand-in only: the period last set with setLocalDispatchPeriod. */
    public int getLocalDispatchPeriod() {
        return localDispatchPeriod;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
