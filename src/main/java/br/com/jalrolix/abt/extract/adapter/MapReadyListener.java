/*
 * Once the map is ready, stores it on the fragment, builds a request for the selected item's
 * transaction id and starts loading that transaction's details.
 */
package br.com.jalrolix.abt.extract.adapter;

import br.com.jalrolix.abt.data.model.wallet.transaction.TransactionInfoRequest;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

class MapReadyListener implements OnMapReadyCallback {

    final ExtractDetailFragment detail;

    MapReadyListener(ExtractDetailFragment detail) {
        this.detail = detail;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        detail.googleMap = map;
        detail.detail = new TransactionInfoRequest();
        detail.detail.setId(detail.item.getTrn_id());

        detail.loadDetail();
    }
}
