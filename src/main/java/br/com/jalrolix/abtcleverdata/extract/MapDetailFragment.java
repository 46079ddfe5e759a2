/*
 * Shows one statement entry with a map. onViewCreated hides the tax field and starts loading the
 * map in the background. When the map is ready, MapReadyCallback builds the request and calls
 * loadDetail, so the detail request is only sent once a map exists. loadDetail creates one
 * TransactionInfoClient and reuses it, and createCallback writes the amounts, kept as whole
 * hundredths, into the text fields.
 */
package br.com.jalrolix.abtcleverdata.extract;

import android.os.Bundle;
import android.view.View;

import br.com.jalrolix.abt.extract.adapter.ExtractDetailFragment;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.transaction.summary.TransactionSummary;
import br.com.jalrolix.abt.a.wallet.transaction.TransactionInfoClient;
import br.com.jalrolix.abtcleverdata.R;
import br.com.jalrolix.abtcleverdata.util.CurrencyFormatter;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

public class MapDetailFragment extends ExtractDetailFragment {
    private OnMapReadyCallback mapCallback = new MapReadyCallback(this);

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        taxValue.setVisibility(View.GONE);

        mapView = (MapView) view.findViewById(R.id.extract_detail_mapview);
        // MapView must be given the fragment's lifecycle calls; onCreate and onResume here start
        // it before getMapAsync asks for the map.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(mapCallback);
    }

    @Override
    protected String formatCurrency(int value) {
        // Divides by 100.0 so the int keeps its fraction: 1999 gives 19.99 and shows as $19.99,
        // where value/100 would give 19.
        return CurrencyFormatter.formatCurrency(value/100.0);
    }

    @Override
    protected void loadDetail() {
        // The client and its callback are created on the first call only; later calls post again
        // through the same client.
        if (detailLoader == null) {
            detailLoader = new TransactionInfoClient(context);
            detailLoader.setCallback(createCallback());
        }
        detailLoader.postTransactionInfo(detail, getLanguage(), getAccessToken());
    }

    @Override
    protected Callback<TransactionSummary> createCallback() {
        // Reads itemDetails and item, so both must be set before loadDetail first runs. This
        // method is called only when the client is created.
        taxValue.setText(formatCurrency(itemDetails.getPayr_taxvalue()));
        integrationValue.setText(formatCurrency(item.getTrn_chargedvalue()));
        price.setText(formatCurrency(itemDetails.getTrn_value()));
        finalBalance.setText(formatCurrency(item.getTrn_balance()));
        return super.createCallback();
    }
}
