/*
 * Supplies credit card tax rows to a RecyclerView, one row per TaxDetail in the given list, built
 * from the credit card item layout and filled through CreditCardTaxViewHolder. It works like the
 * bank slip adapter except for the layout and holder, and it keeps a reference to the caller's
 * list rather than a copy.
 */
package br.com.jalrolix.abt.tax.table;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.abt.data.model.payment.fee.TaxDetail;

import java.util.ArrayList;

public class CreditCardTaxAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<TaxDetail> taxDetails;

    public CreditCardTaxAdapter(Context context, ArrayList<TaxDetail> taxDetails) {
        this.context = context;
        this.taxDetails = taxDetails;
    }

    @Override
    public int getItemCount() {
        return taxDetails.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layout = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself, but the parent is still
        // passed so the layout's params resolve.
        View v = layout.inflate(LayoutIds.credit_card_tax_item, parent, false);
        return new CreditCardTaxViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreditCardTaxViewHolder creditCardTaxViewHolder = (CreditCardTaxViewHolder) holder;
        TaxDetail taxDetail = taxDetails.get(position);
        // The start and end values are concatenated between fixed labels, so 0 and 100 yield "de
        // R$ 0 até R$ 100".
        creditCardTaxViewHolder.rangeView.setText("de R$ " + taxDetail.getTxd_startrange()+" até R$ "+taxDetail.getTxd_endrange());
        creditCardTaxViewHolder.taxView.setText(taxDetail.getTxd_typedvalue());
        // Even positions (0, 2, 4, ...) show the divider; odd positions hide it.
        if(position % 2 == 0) {
            creditCardTaxViewHolder.dividerView.setVisibility(View.VISIBLE);
        } else {
            creditCardTaxViewHolder.dividerView.setVisibility(View.GONE);
        }
    }
}
