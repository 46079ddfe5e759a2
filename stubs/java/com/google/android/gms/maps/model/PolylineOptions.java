// Stand-in for com.google.android.gms.maps.model.PolylineOptions (play-services-maps): the options
// of a line, which keep no points, as nothing is drawn.
package com.google.android.gms.maps.model;

public final class PolylineOptions {
    public PolylineOptions add(LatLng point) {
        return this;
    }
}
