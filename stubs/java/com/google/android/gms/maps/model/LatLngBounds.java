// Stand-in for com.google.android.gms.maps.model.LatLngBounds (play-services-maps): bounds, which
// keep nothing, as nothing is drawn; the builder still fails when no point was included.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    LatLngBounds() {
    }

    public static final class Builder {
        private boolean empty = true;

        public Builder include(LatLng point) {
            empty = false;
            return this;
        }

        public LatLngBounds build() {
            if (empty) throw new IllegalStateException("no included points");
            return new LatLngBounds();
        }
    }
}
