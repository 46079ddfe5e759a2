/*
 * Bound to a card's delete icon, this handler passes the card and the row position to the
 * listener's onDeleteAt callback.
 */
package br.com.jalrolix.abt.transport.ui.adapter;

import android.view.View;

import br.com.jalrolix.abt.data.model.card.TransportCard;

class CardItemClickListener implements View.OnClickListener {
    final TransportCardAdapter adapter;
    final TransportCard item;
    /**
     * The position is fixed when the row is bound, so it stays as captured until the row is bound
     * again.
     */
    final int position;

    CardItemClickListener(TransportCardAdapter adapter, TransportCard item,int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onDeleteAt(item, position);
    }
}
