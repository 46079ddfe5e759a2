// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker added to a
// GoogleMap, with the position its options had then.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
