/*
 * When tapped, opens the payment option menu for a wallet purchase through the main menu handler.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

import br.com.jalrolix.abt.types.PurchaseType;

class NewPaymentClickListener implements View.OnClickListener {
    final PaymentValuesFragment fragment;

    NewPaymentClickListener(PaymentValuesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.mainMenuHandler.showPaymentOption(true, null, PurchaseType.WALLET_PURCHASE.getCode());
    }
}
