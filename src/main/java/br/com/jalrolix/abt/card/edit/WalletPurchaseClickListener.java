/*
 * When tapped, opens the card option menu for a wallet purchase. ConfirmPaymentClickListener makes
 * the same call when no payment form has been stored.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

import br.com.jalrolix.abt.types.PurchaseType;

class WalletPurchaseClickListener implements View.OnClickListener {
    final PaymentValuesFragment fragment;

    WalletPurchaseClickListener(PaymentValuesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.mainMenuHandler.showCardOption(true, null, PurchaseType.WALLET_PURCHASE.getCode());
    }
}
