// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a camera move to a
// point (with or without zoom) or onto bounds (their centre; the zoom is kept, as nothing is drawn).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition position) {
        return new CameraPosition(target, zoom != null ? zoom : position.zoom);
    }
}
