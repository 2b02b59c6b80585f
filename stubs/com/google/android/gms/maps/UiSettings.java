// Stand-in for Google Maps' UiSettings (com.google.android.gms:play-services-maps); see GoogleMap.
package com.google.android.gms.maps;

public class UiSettings {

    UiSettings() {
    }

    /** There are no zoom controls here. */
    public void setZoomControlsEnabled(boolean ativo) {
    }
}
