/*
 * Opens the other-value dialog from PaymentValuesFragment after loading the purchase type, the
 * selected credit card and the selected method into the fragment's shared
 * OtherValueDialogFragment.
 */
package br.com.jalrolix.abt.transport.ui;

import android.os.SystemClock;
import android.view.View;

import br.com.jalrolix.abt.types.PurchaseType;

class PaymentOtherValueClickListener implements View.OnClickListener {

    final PaymentValuesFragment owner;

    PaymentOtherValueClickListener(PaymentValuesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Preventing user from clicking consecutively in a short period of time by measuring time between the clicks
        if (SystemClock.elapsedRealtime() - owner.lastClickTime < 1000) {
            return;
        }
        // The timestamp is kept on the fragment and updated only for accepted clicks. For example,
        // after a click at 4500 ms, a click at 5000 ms is ignored and a click at 5600 ms opens the
        // dialog.
        owner.lastClickTime = SystemClock.elapsedRealtime();
        // The setters run before show() so the dialog has the current card and method when it
        // appears.
        owner.loader.setRequestType(PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
        owner.loader.setCreditCard(owner.selectedCard);
        owner.loader.setPaymentInfo(owner.selectedMethod);
        owner.loader.show(owner.fragmentManager, "DialogOtherValue");
    }
}
