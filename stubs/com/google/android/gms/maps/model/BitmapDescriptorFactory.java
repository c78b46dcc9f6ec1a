// Stand-in for Google Maps' BitmapDescriptorFactory: makes a BitmapDescriptor that keeps the
// resource id it was given.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
