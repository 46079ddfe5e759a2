/*
 * The adapter attaches this handler to a card's edit description icon, and it passes the card to
 * the listener's onDelete callback.
 */
package br.com.jalrolix.abt.transport.ui.adapter;

import android.view.View;

import br.com.jalrolix.abt.data.model.card.TransportCard;

class CardItemDetailListener implements View.OnClickListener {
    final TransportCardAdapter adapter;
    final TransportCard item;

    CardItemDetailListener(TransportCardAdapter adapter,TransportCard item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onDelete(item);
    }
}
