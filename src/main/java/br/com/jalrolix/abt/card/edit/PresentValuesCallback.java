/*
 * After the preset amounts load, the picker is configured, the limits are passed to valueStore,
 * the payment button is enabled and the loader is replaced by the values container. A failed load
 * is retried every three seconds until one succeeds or the fragment is no longer added.
 */
package br.com.jalrolix.abt.card.edit;

import android.os.Handler;
import android.view.View;
import java.text.NumberFormat;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.model.purchase.PurchaseLimits;

/**
 * Fills the picker with preset amounts. pickerValues and displayedValues share one index order.
 * A failed load is tried again after a pause while the screen is still shown.
 */
class PresentValuesCallback implements Callback<PurchaseLimits>, Runnable {
    private static final int RETRY_DELAY_MILLIS = 3000;
    final PaymentValuesFragment fragment;

    PresentValuesCallback(PaymentValuesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSuccess(PurchaseLimits result) {
        this.fragment.pickerValues = new int[result.getPresentValues().length];
        this.fragment.displayedValues = new String[result.getPresentValues().length];
        int i = 0;
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        // Values arrive in cents
        for (int value : result.getPresentValues()) {
            // For example, 2500 becomes 25.0 and is formatted in the default locale's currency
            // style.
            this.fragment.displayedValues[i] = formatter.format(value / 100.0d);
            this.fragment.pickerValues[i] = value;
            i++;
        }
        this.fragment.configurePicker();
        this.fragment.valueStore.setPurchaseLimits(result);
        this.fragment.paymentRequestButton.setEnabled(true);
        // The other-value button is shown only when the limits allow other values and paymentForm
        // is non-zero. If it is allowed but paymentForm is 0, its visibility is left as it was.
        if (result.getOtherValueEnabled()) {
            if (this.fragment.paymentForm != 0) {
                this.fragment.otherValueButton.setVisibility(View.VISIBLE);
            }
        } else {
            this.fragment.otherValueButton.setVisibility(View.GONE);
        }
        this.fragment.loaderContainer.setVisibility(View.GONE);
        this.fragment.valuesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailure(String error, int status) {
        // new Handler() binds to the calling thread's looper, so this callback must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(this, RETRY_DELAY_MILLIS);
    }

    @Override
    public void run() {
        // Skipping the reload once the fragment is detached ends the retry loop.
        if (this.fragment.isAdded()) {
            this.fragment.loadPaymentData();
        }
    }
}
