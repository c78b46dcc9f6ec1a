// Stand-in for Google Analytics' Tracker: keeps each hit it is sent, with the tracker's own
// parameters (tracking id "&tid", screen name "&cd") merged in as at send time; nothing leaves the
// app. getHits() is stand-in only, for inspection.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;
    private boolean autoActivityTracking;
    private boolean exceptionReporting;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Only recorded here; no activity is tracked. */
    public void enableAutoActivityTracking(boolean enabled) {
        this.autoActivityTracking = enabled;
    }

    /** Only recorded here; no exception is reported. */
    public void enableExceptionReporting(boolean enable) {
        this.exceptionReporting = enable;
    }

    /** Sets "&cd" on every later hit. */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Keeps a copy of params with "&tid" and "&cd" (when set) added; params' own keys win. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&tid", trackingId);
        if (screenName != null) {
            hit.put("&cd", screenName);
        }
        hit.putAll(params);
        hits.add(hit);
    }

    /** Stand-in only: the hits sent so far, oldest first (a copy). */
    public List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
