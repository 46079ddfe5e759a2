/*
 * Holds the icon, label and card views of one payment-form row, looked up once when the row is
 * inflated so that binding can reuse them.
 */
package br.com.jalrolix.abt.paymentform;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.jalrolix.resources.ViewIds;

public class PaymentItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    public final CardView cardView;

    public PaymentItemViewHolder(View view) {
        super(view);
        icon = (ImageView) view.findViewById(ViewIds.pay_form_imageview);
        label = (TextView) view.findViewById(ViewIds.pay_form_textview);
        cardView = (CardView) view.findViewById(ViewIds.pay_form_cardview);
    }
}
