/*
 * Caches the views of one debit-layout row so ExtractAdapter can rebind them without repeated
 * lookups. The constructor resolves each view by id from the inflated layout once. The adapter
 * then sets text, icons and visibility on these public fields for whatever item the holder is
 * bound to, and credit entries share this layout with debits.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class DebitViewHolder extends RecyclerView.ViewHolder {
    /**
     * lineImage is reset to INVISIBLE on each bind and shown only when the preceding row is an
     * integration entry, so it links the two rows on the timeline.
     */
    public final ImageView iconView, circleImage,lineImage;
    public final TextView busLineView, timeView, priceView, balanceView, priceLabel,taxView,taxLabel,balanceLabel;
    public final CardView card;

    public DebitViewHolder(View view) {
        super(view);
        iconView = (ImageView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_imageview);
        card = (CardView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_cardview);
        busLineView = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_busline);
        timeView = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_time);

        // The adapter keeps priceLabel GONE for both debit and credit entries and only rewrites
        // its text; priceView carries the formatted value.
        priceLabel = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_price_lbl); //tarifa
        priceView = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_price); //valor recarga

        balanceLabel = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_finalbalance_lbl); //saldo
        balanceView = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_finalbalance); //saldo

        circleImage = (ImageView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_imageview_circle);

        taxView = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_tax); //encargos
        taxLabel = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_tax_lbl); //encargos
        lineImage   = (ImageView) view.findViewById(br.com.jalrolix.resources.ViewIds.imageViewLine);
    }
}
