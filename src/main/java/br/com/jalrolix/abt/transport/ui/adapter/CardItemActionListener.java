/*
 * Forwards a tap on a saved transport card row to the adapter's listener as an edit of that card.
 */
package br.com.jalrolix.abt.transport.ui.adapter;

import android.view.View;

import br.com.jalrolix.abt.data.model.card.TransportCard;

class CardItemActionListener implements View.OnClickListener {
    final TransportCardAdapter adapter;
    final TransportCard item;

    CardItemActionListener(TransportCardAdapter adapter,TransportCard item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
            // The adapter's listener must be set before the first tap, or this throws a
            // NullPointerException.
            adapter.listener.onEdit(item);
    }
}
