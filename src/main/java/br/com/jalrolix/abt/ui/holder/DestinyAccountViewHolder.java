/*
 * Holds the views of one destination-account row, looked up once when the row is inflated so that
 * DestinyAccountAdapter can fill them on every bind without searching again. The casts require the
 * layout to declare these ids as TextView and ConstraintLayout, and a missing id leaves its field
 * null.
 */
package br.com.jalrolix.abt.ui.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import br.com.jalrolix.resources.ViewIds;

public class DestinyAccountViewHolder extends RecyclerView.ViewHolder {

    public TextView bankText;
    public TextView agencyText;
    public TextView numberText;
    public ConstraintLayout container;

    public DestinyAccountViewHolder(View itemView) {
        super(itemView);

        bankText = (TextView) itemView.findViewById(ViewIds.textView_accountBank_bank_destiny);
        agencyText = (TextView) itemView.findViewById(ViewIds.textView_accountBank_agency_destiny);
        numberText = (TextView) itemView.findViewById(ViewIds.textView_accountBank_number_destiny);
        container = (ConstraintLayout) itemView.findViewById(ViewIds.destiny_account_item_container);
    }

}
