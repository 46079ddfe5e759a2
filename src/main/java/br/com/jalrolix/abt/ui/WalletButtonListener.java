/*
 * Handles a tap on the wallet card by asking ChooseProductFragment's main menu handler to open the
 * wallet.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class WalletButtonListener implements android.view.View.OnClickListener {
    final ChooseProductFragment fragment;

    WalletButtonListener(ChooseProductFragment chooseproductfragment) {
        fragment = chooseproductfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mainMenuHandler.openWallet();
    }
}
