/*
 * Long-press handler for one card row. It passes the card at the position captured when the row
 * was bound to the adapter listener's onLongPress.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;


class CardLongClickListener implements View.OnLongClickListener {
    final CreditCardsAdapter adapter;
    final int position;

    CardLongClickListener(CreditCardsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.listener.onLongPress(this.adapter.cards.get(this.position));
        // Returning false marks the long press as not consumed, as View.OnLongClickListener
        // defines.
        return false;
    }
}
