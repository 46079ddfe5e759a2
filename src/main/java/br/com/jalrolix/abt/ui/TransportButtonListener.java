/*
 * Handles a tap on the transport card by asking ChooseProductFragment's main menu handler to
 * refresh the wallet.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class TransportButtonListener implements android.view.View.OnClickListener {
    final ChooseProductFragment fragment;

    TransportButtonListener(ChooseProductFragment chooseproductfragment) {
        fragment = chooseproductfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mainMenuHandler.refreshWallet();
    }
}
