/*
 * Click handler for one card row. On tap it looks up the card at the position captured when the
 * row was bound, and passes it to the adapter's onSelect listener if one is set.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

class CardClickListener implements View.OnClickListener {
    final CreditCardsAdapter adapter;
    final int position;

    CardClickListener(CreditCardsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onSelect(this.adapter.cards.get(this.position));
        }
    }
}
