// Stand-in for Google Maps' CameraUpdate (com.google.android.gms:play-services-maps): a camera move that
// GoogleMap applies; see CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng alvo;
    final float zoom;
    final boolean soma;

    /** alvo null keeps the target; soma adds zoom to the current zoom instead of setting it. */
    CameraUpdate(LatLng alvo, float zoom, boolean soma) {
        this.alvo = alvo;
        this.zoom = zoom;
        this.soma = soma;
    }
}
