/*
 * Long press handler for a saved card row that passes the card and its bind-time position to the
 * listener's onEditAt callback.
 */
package br.com.jalrolix.abt.transport.ui.adapter;

import android.view.View;

import br.com.jalrolix.abt.data.model.card.TransportCard;

class CardItemLongClickListener implements View.OnLongClickListener {
    final TransportCardAdapter adapter;
    final TransportCard item;
    final int position;


    CardItemLongClickListener(TransportCardAdapter adapter, TransportCard item,int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.listener.onEditAt(item,position);
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // to the row's click handler.
        return true;
    }
}
