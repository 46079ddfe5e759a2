/*
 * Disables the buy button before calling submitPurchase(), so further taps are ignored until
 * something re-enables it, as the payment callbacks do.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

class ResetPickerClickListener implements View.OnClickListener {

    final ConfirmPurchaseFragment fragment;

    ResetPickerClickListener(ConfirmPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buyButton.setEnabled(false);
        fragment.submitPurchase();
    }
}
