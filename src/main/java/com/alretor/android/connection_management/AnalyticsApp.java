package com.alretor.android.connection_management;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.alretor.android.Config;

import io.realm.Realm;

/**
 * The application: opens the Realm store for the whole app and hands out one analytics tracker.
 */
public class AnalyticsApp extends Application {

    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }

    /**
     * The tracker is made on first use and reused after that.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(Config.ANALYTICS_ID);
        }
        return mTracker;
    }
}
