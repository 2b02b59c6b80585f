// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms:play-services-maps): names the drawable of a
// marker; see GoogleMap.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Stand-in only: the drawable or mipmap resource. */
    public int getResourceId() {
        return resourceId;
    }
}
