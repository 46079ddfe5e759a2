// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a camera move, which
// keeps nothing, as nothing is drawn.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
