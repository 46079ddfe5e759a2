/*
 * Handles clicks on the payment form text of PaymentValuesFragment by opening the card option
 * chooser for a transport card purchase with the fragment's current method.
 */
package br.com.jalrolix.abt.transport.ui;

import android.view.View;

import br.com.jalrolix.abt.types.PurchaseType;

class PaymentMethodClickListener implements View.OnClickListener {

    final PaymentValuesFragment owner;

    PaymentMethodClickListener(PaymentValuesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.mainMenuHandler.showCardOption(true, owner.selectedMethod, PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
    }
}
