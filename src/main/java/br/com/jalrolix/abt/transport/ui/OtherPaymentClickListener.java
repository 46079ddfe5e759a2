/*
 * Handles clicks on the credit card area of PaymentValuesFragment by asking the main menu handler
 * to show payment options for a transport card purchase.
 */
package br.com.jalrolix.abt.transport.ui;

import android.view.View;

import br.com.jalrolix.abt.types.PurchaseType;

class OtherPaymentClickListener implements View.OnClickListener {

    final PaymentValuesFragment owner;

    OtherPaymentClickListener(PaymentValuesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Passing null presets no card.
        owner.mainMenuHandler.showPaymentOption(true, null, PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
    }
}
