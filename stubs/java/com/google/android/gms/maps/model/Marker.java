// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): a marker added to a
// GoogleMap, with the position and title its options had then.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
