// Stand-in for Google Maps' Marker: a marker on a GoogleMap stand-in, keeping its position, title,
// snippet, icon, tag and whether its info window is shown; no drawing. Only one info window per
// map is shown at a time, as on the real map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    /** The markers of the map this marker was added to; remove() takes it out of them. */
    private final List<Marker> mapMarkers;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker, which passes its own marker list; not for app code. */
    public Marker(List<Marker> mapMarkers, MarkerOptions options) {
        this.mapMarkers = mapMarkers;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** Stand-in only (the real one has no getter): the icon the marker was given, or null. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Shows this marker's info window and hides any other on its map. A marker with no title, or
     * one no longer on its map, shows none.
     */
    public void showInfoWindow() {
        if (title == null || !mapMarkers.contains(this)) {
            return;
        }
        for (Marker other : mapMarkers) {
            other.infoWindowShown = false;
        }
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Takes this marker off its map; does nothing if it is already off (removed or cleared). */
    public void remove() {
        infoWindowShown = false;
        mapMarkers.remove(this);
    }
}
