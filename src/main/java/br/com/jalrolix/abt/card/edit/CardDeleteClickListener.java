/*
 * Delete-button handler for one card row. It passes the card at the position captured when the row
 * was bound to the adapter's onDelete listener, and does nothing while no listener is set.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

class CardDeleteClickListener implements View.OnClickListener {
    final CreditCardsAdapter adapter;
    final int position;

    CardDeleteClickListener(CreditCardsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onDelete(this.adapter.cards.get(this.position));
        }
    }
}
