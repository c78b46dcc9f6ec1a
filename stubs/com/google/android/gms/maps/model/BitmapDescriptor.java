// Stand-in for Google Maps' BitmapDescriptor: names a marker image by its drawable resource id;
// no bitmap is loaded.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Stand-in only (the real one has no getter): the drawable resource id this image names. */
    public int getResourceId() {
        return resourceId;
    }
}
