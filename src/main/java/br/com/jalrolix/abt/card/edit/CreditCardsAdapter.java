/*
 * RecyclerView adapter over a caller-supplied list of CreditCard that shows each card's number and
 * brand icon. Each bind attaches new click, long-click and delete listeners. These capture the row
 * position and read the cards and the listener back from this adapter when tapped. After the list
 * changes, rows must be rebound through the usual notify calls so the captured positions still
 * match the list.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.abt.wallet.card.CreditCard;

public class CreditCardsAdapter extends RecyclerView.Adapter<CardViewHolder> {
    /**
     * Package-visible so the row listeners can read it. It stays null until setListener is called,
     * and while null, click and delete taps do nothing.
     */
    CardListener listener;
    private boolean hideDeleteButtons;
    /**
     * Holds the caller's list reference rather than a copy, and row listeners index into it when a
     * tap happens.
     */
    final ArrayList<CreditCard> cards;
    private final LayoutInflater inflater;

    public CreditCardsAdapter(Context context, ArrayList<CreditCard> cards) {
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    public void setListener(CardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        // The card number is an int and is shown as its plain decimal digits.
        holder.cardNumberText.setText(Integer.toString(this.cards.get(position).getCc_number()));
        // The button is only ever set to GONE here, never back to VISIBLE.
        if (this.hideDeleteButtons) {
            holder.deleteButton.setVisibility(View.GONE);
        }
        // The brand is upper-cased before comparison, so "visa" and "Visa" both get ic_visa. A
        // null brand or any brand other than the three listed gets the default icon.
        if (this.cards.get(position).getCc_brand() != null) {
            if (this.cards.get(position).getCc_brand().toUpperCase().equals("VISA")) {
                holder.brandIcon.setBackgroundResource(DrawableRes.ic_visa);
            } else if (this.cards.get(position).getCc_brand().toUpperCase().equals("MASTERCARD")) {
                holder.brandIcon.setBackgroundResource(DrawableRes.ic_mastercard);
            } else if (this.cards.get(position).getCc_brand().toUpperCase().equals("MAESTRO")) {
                holder.brandIcon.setBackgroundResource(DrawableRes.ic_maestro);
            } else {
                holder.brandIcon.setBackgroundResource(DrawableRes.ic_credit_card_default);
            }
        } else {
            holder.brandIcon.setBackgroundResource(DrawableRes.ic_credit_card_default);
        }
        holder.itemView.setOnClickListener(new CardClickListener(this, position));
        holder.itemView.setOnLongClickListener(new CardLongClickListener(this, position));
        holder.deleteButton.setOnClickListener(new CardDeleteClickListener(this, position));
    }

    /**
     * Only affects rows bound after the call.
     */
    public void setHideDeleteButtons(boolean hideDeleteButtons) {
        this.hideDeleteButtons = hideDeleteButtons;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardViewHolder(this.inflater.inflate(LayoutIds.creditcards_item, parent, false));
    }
}
