/*
 * Shows one marked point on a Google map, taken from intent extras: Latitude and Longitude place
 * the marker, Hora goes into its title, Titulo and Endereco fill the toolbar, and the first parts
 * of the address become the marker snippet. onCreate reads the extras and builds localAtual and
 * markerOptions; onMapReady, called once the map fragment's map is ready, adds that marker and
 * zooms the camera onto it. The toolbar's back arrow finishes with RESULT_CANCELED.
 */
package com.zalletor.mega_ponto.Telas.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalletor.mega_ponto.R;

public class MapaActivity extends AppCompatActivity implements OnMapReadyCallback{

    //Textos
    private String endereco;
    private String hora;

    //Coordenadas
    private double latitude;
    /**
     * Read with Bundle.getDouble, so a missing extra leaves 0.0.
     */
    private double longitude;

    //Objetios do MAPA
    private GoogleMap mMap;
    private LocationManager locationManager;
    /**
     * Built in onCreate and added to the map in onMapReady.
     */
    private MarkerOptions markerOptions;
    private LatLng localAtual;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapa);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting RESULT_CANCELED before leaving means a caller waiting for a result sees
                // a cancel.
                setResult(Activity.RESULT_CANCELED);
                onBackPressed();
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady reads localAtual and markerOptions, which the rest of onCreate fills from the
        // extras.
        mapFragment.getMapAsync(this);

        if(getIntent() == null){
            Log.e("MapaActivity", "Parametros obrigatórios não declarados !");
            finish();
            return;
        }

        hora = getIntent().getExtras().getString("Hora");
        endereco = getIntent().getExtras().getString("Endereco");
        longitude = getIntent().getExtras().getDouble("Longitude");
        latitude = getIntent().getExtras().getDouble("Latitude");
        // The activity title joins Titulo and Hora with a dash, e.g. Entrada and 08:00 give
        // Entrada - 08:00; the toolbar shows Titulo alone.
        setTitle(getIntent().getExtras().getString("Titulo") + " - " + getIntent().getExtras().getString("Hora"));
        toolbar.setTitle(getIntent().getExtras().getString("Titulo"));
        toolbar.setSubtitle(endereco);

        localAtual = new LatLng(latitude, longitude);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_action_lugar);
        markerOptions = new MarkerOptions().position(localAtual)
                .title(getString(R.string.valor_hora) + ": " + hora)
                .icon(bitmapDescriptor);
        if (endereco != null) {
            // Only the first two comma-separated parts are kept and joined with no separator: Rua
            // A, 100, Centro gives Rua A 100, the space coming from the original text. An address
            // with no comma is used whole.
            String[] linha = endereco.split(",");
            if (linha.length > 1) {
                markerOptions.snippet(linha[0] + linha[1]);
            } else {
                markerOptions.snippet(linha[0]);
            }
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // The provider is only logged; getBestProvider returns null when no provider is enabled.
        String provider = locationManager.getBestProvider(criteria, true);
        Log.i("MapaActivity", "Provedor: " + provider);

        mMap.getUiSettings().setZoomControlsEnabled(true); //Habilita os controles de Zoom
        // Without either location permission, the my-location layer is left untouched; the marker
        // and camera are still set.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(false);
        }

        mMap.addMarker(markerOptions);
        // The camera first jumps straight to the point at zoom 15 with no animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(localAtual, 15));// Zoom

        // The zoomIn animation is followed by a 2000 ms zoomTo(15) animation, so the view ends at
        // zoom level 15.
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        // Zoom in, animando a câmera.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
    }


}
