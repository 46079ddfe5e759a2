/*
 * Delete button handler bound to one list position. It removes that card locally, refreshes the
 * adapter, and asks the server to remove the card held in fragment.cardRequest.
 */
package br.com.jalrolix.abt.transport.ui;

import android.view.View;

import br.com.jalrolix.abt.network.recharge.RemoveCardClient;

class DeleteClickListener implements View.OnClickListener {
    final TransportCardFragment fragment;
    final int position;

    DeleteClickListener(TransportCardFragment fragment, int position){
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The list changes before the server answers, and position must be in range or remove
        // throws.
        fragment.cards.remove(position);
        fragment.cardsAdapter.notifyDataSetChanged();

        fragment.paymentService = new RemoveCardClient(fragment.context);
        fragment.paymentService.setCallback(fragment.cardCallback);
        fragment.paymentService.removeCard(fragment.cardRequest, fragment.getAccessToken(), fragment.getLanguage());
    }
}
