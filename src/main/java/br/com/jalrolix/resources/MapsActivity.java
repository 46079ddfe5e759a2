/*
 * Shows a Google map in the layout's map fragment. Once the map is ready asynchronously, it drops
 * one titled marker and centers the camera on it.
 */
package br.com.jalrolix.resources;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap googleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_maps);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(ViewIds.map)).getMapAsync(this);
    }

    /**
     * getMapAsync delivers the map here on the main thread; googleMap stays null until then, so
     * nothing may use it earlier.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Latitude -34 and longitude 151, in degrees; a negative latitude lies south of the
        // equator.
        LatLng sydney = new LatLng(-34, 151);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(sydney);
        markerOptions.title("Marker in Sydney");
        this.googleMap.addMarker(markerOptions);
        this.googleMap.moveCamera((CameraUpdateFactory.newLatLng(sydney)));
    }
}
