/*
 * Caches the text views for one transport product row's type, balance, date and hot-list status,
 * plus its CardView container, by id lookup in the constructor. The fields are public and mutable,
 * so binding code reads them directly with no further lookups.
 */
package br.com.jalrolix.abt.ui.holder2;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import br.com.jalrolix.resources.ViewIds;

public class TransportCardViewHolder extends RecyclerView.ViewHolder {

    public TextView transportTypeText;
    public TextView balanceText;
    public TextView dateText;
    public TextView hotListText;
    public CardView cardView;

    public TransportCardViewHolder(View itemView) {
        super(itemView);
        transportTypeText = (TextView)itemView.findViewById(ViewIds.textView_TransportType);
        balanceText = (TextView)itemView.findViewById(ViewIds.textView_product_Balance);
        dateText = (TextView)itemView.findViewById(ViewIds.textView_product_Date);
        hotListText = (TextView)itemView.findViewById(ViewIds.textView_product_hotList);
        cardView =(CardView)itemView.findViewById(ViewIds.cardView_transportCard_product);
    }
}
