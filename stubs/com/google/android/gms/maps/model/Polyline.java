// Stand-in for Google Maps' Polyline: a line on a GoogleMap stand-in, keeping its points, colour,
// width, visibility and clickability; no drawing.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    /** The lines of the map this line was added to; remove() takes it out of them. */
    private final List<Polyline> mapPolylines;
    private final List<LatLng> points;
    private final int color;
    private final float width;
    private boolean visible;
    private boolean clickable;

    /** Made by GoogleMap.addPolyline, which passes its own line list; not for app code. */
    public Polyline(List<Polyline> mapPolylines, PolylineOptions options) {
        this.mapPolylines = mapPolylines;
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
        this.visible = options.isVisible();
        this.clickable = options.isClickable();
    }

    /** A copy of the line's points, in order. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /** Takes this line off its map; does nothing if it is already off (removed or cleared). */
    public void remove() {
        mapPolylines.remove(this);
    }
}
