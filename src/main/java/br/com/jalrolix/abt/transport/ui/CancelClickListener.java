/*
 * Click handler that sends the transport card screen back to card selection through the menu
 * handler, passing false and no card.
 */
package br.com.jalrolix.abt.transport.ui;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final TransportCardFragment fragment;

    CancelClickListener(TransportCardFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mainMenuHandler.showCardSelection(false, null);
    }
}
