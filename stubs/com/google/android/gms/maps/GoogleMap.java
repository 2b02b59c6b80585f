// Stand-in for Google Maps' GoogleMap (com.google.android.gms:play-services-maps), whose map needs Google Play
// services, which this host lacks: draws nothing, keeps the markers it is given and where the camera is.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private final UiSettings uiSettings = new UiSettings();
    private final List<MarkerOptions> marcadores = new ArrayList<>();
    private LatLng alvo = new LatLng(0, 0);
    private float zoom;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** There is no "my location" layer here. */
    public void setMyLocationEnabled(boolean ativo) {
    }

    public void addMarker(MarkerOptions marcador) {
        marcadores.add(marcador);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.alvo != null) {
            alvo = update.alvo;
        }
        zoom = update.soma ? zoom + update.zoom : update.zoom;
    }

    /** Moves at once: nothing is animated here. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int duracaoMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Stand-in only: the markers added so far. */
    public List<MarkerOptions> getMarcadores() {
        return marcadores;
    }

    /** Stand-in only: where the camera points. */
    public LatLng getAlvo() {
        return alvo;
    }

    /** Stand-in only: the camera's zoom. */
    public float getZoom() {
        return zoom;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
