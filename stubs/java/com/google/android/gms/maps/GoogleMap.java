// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): draws nothing, keeps the
// markers it is given so they can be read back (getMarkers); camera moves are taken and dropped.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update) {
    }

    public List<Marker> getMarkers() {
        return markers;
    }
}
