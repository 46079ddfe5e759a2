/*
 * Receives the ready map for MapDetailFragment, keeps it on the fragment and starts loading the
 * transaction detail for the fragment's item.
 */
package br.com.jalrolix.abtcleverdata.extract;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import br.com.jalrolix.abt.data.model.wallet.transaction.TransactionInfoRequest;

class MapReadyCallback implements OnMapReadyCallback {
    final MapDetailFragment fragment;

    MapReadyCallback(MapDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        fragment.googleMap = googleMap;

        // A new request is built on each call from the item's transaction id before loadDetail
        // posts it.
        fragment.detail = new TransactionInfoRequest();
        fragment.detail.setId(fragment.item.getTrn_id());
        fragment.loadDetail();
    }

}
