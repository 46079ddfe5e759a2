/*
 * Caches the tax, range and divider views of one credit card row by id, so CreditCardTaxAdapter
 * can set them on each bind without further lookups.
 */
package br.com.jalrolix.abt.tax.table;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import br.com.jalrolix.resources.ViewIds;

public class CreditCardTaxViewHolder extends RecyclerView.ViewHolder {

    TextView taxView;
    TextView rangeView;
    View dividerView;

    public CreditCardTaxViewHolder(View itemView) {
        super(itemView);
        taxView = itemView.findViewById(ViewIds.textView_credit_card_tax);
        rangeView = itemView.findViewById(ViewIds.textView_credit_card_range);
        dividerView = itemView.findViewById(ViewIds.line_divisor_creditCard);
    }
}
