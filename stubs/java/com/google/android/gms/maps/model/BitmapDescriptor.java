// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps): a marker
// image; here it keeps nothing, as nothing is drawn.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
