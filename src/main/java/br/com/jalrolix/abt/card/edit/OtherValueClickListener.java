/*
 * Opens the other-value dialog held in valueStore for a wallet purchase, first handing it the
 * currently selected card. lastClickTime is stored on the fragment, so the one-second guard
 * applies across every tap that goes through it.
 */
package br.com.jalrolix.abt.card.edit;

import android.os.SystemClock;
import android.view.View;

import br.com.jalrolix.abt.types.PurchaseType;

class OtherValueClickListener implements View.OnClickListener {
    final PaymentValuesFragment fragment;

    OtherValueClickListener(PaymentValuesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - this.fragment.lastClickTime >= 1000) {
            // The timestamp is updated before the dialog is shown, so a second tap within 1000 ms
            // is dropped.
            this.fragment.lastClickTime = SystemClock.elapsedRealtime();
            this.fragment.valueStore.setCreditCard(this.fragment.selectedValue);
            this.fragment.valueStore.setRequestType(PurchaseType.WALLET_PURCHASE.getCode());
            this.fragment.valueStore.show(this.fragment.fragmentManager, "DialogOtherValue");
        }
    }
}
