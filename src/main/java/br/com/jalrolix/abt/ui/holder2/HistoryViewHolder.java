/*
 * Holds the views of one history list row, found by id once when the holder is created, so binding
 * code can set them directly each time the row is reused. The fields are public and non-final. A
 * lookup that finds no view with its id leaves that field null.
 */
package br.com.jalrolix.abt.ui.holder2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import br.com.jalrolix.resources.ViewIds;

public class HistoryViewHolder extends RecyclerView.ViewHolder {
    public View statusColorView;
    public TextView timeText;
    public TextView rechargeValueText;
    public TextView cardNumberText;
    public TextView cardDescText;
    public TextView taxValueText;
    public TextView statusText;
    public TextView productDescText;

    public HistoryViewHolder(View itemView) {
        super(itemView);
        timeText = (TextView)itemView.findViewById(ViewIds.history_item_textview_time);
        rechargeValueText = (TextView)itemView.findViewById(ViewIds.history_item_textview_recharge_value);
        cardNumberText = (TextView)itemView.findViewById(ViewIds.history_item_textview_card_number);
        cardDescText = (TextView)itemView.findViewById(ViewIds.history_item_textview_card_desc);
        taxValueText = (TextView)itemView.findViewById(ViewIds.history_item_textview_tax_value);
        statusText = (TextView)itemView.findViewById(ViewIds.history_item_textView_status);
        productDescText = (TextView)itemView.findViewById(ViewIds.history_item_textView_product_desc);
        // The status color marker is kept as a plain View, so any view type with this id fits.
        statusColorView = itemView.findViewById(ViewIds.view_status_color);
    }
}
