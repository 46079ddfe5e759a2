// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps, support-library
// era): a fragment showing a MapView, whose map getMapAsync hands over.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mapView == null) mapView = new MapView(inflater.getContext());
        else if (mapView.getParent() != null) ((ViewGroup) mapView.getParent()).removeView(mapView);
        mapView.onCreate(savedInstanceState);
        return mapView;
    }

    /**
     * No main-thread check here, unlike the real fragment, which throws off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView == null) mapView = new MapView(getActivity());
        mapView.getMapAsync(callback);
    }
}
