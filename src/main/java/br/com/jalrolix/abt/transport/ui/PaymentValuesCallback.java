/*
 * Loads purchase limits for PaymentValuesFragment and fills the fragment's parallel arrays
 * presentValues and valueLabels, which the picker and PaymentRequestClickListener later index. The
 * same object serves as both the callback and the retry Runnable. A failure schedules run(), and
 * run() calls loadValues() again, which registers this same instance as the callback. Retries
 * therefore repeat until a load succeeds or the fragment is no longer added.
 */
package br.com.jalrolix.abt.transport.ui;

import android.os.Handler;
import android.view.View;

import java.text.NumberFormat;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.model.purchase.PurchaseLimits;

/**
 * Turns the purchase limits into picker labels and enables paying. A failed load is tried again
 * after a pause while the screen is still shown.
 */
class PaymentValuesCallback implements Callback<PurchaseLimits>, Runnable {
    /**
     * Delay in milliseconds, as Handler.postDelayed expects.
     */
    private static final int RETRY_DELAY_MILLIS = 3000;

    final PaymentValuesFragment owner;

    PaymentValuesCallback(PaymentValuesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String error, int statusCode) {
        // Load Values failed, try again
        new Handler().postDelayed(this, RETRY_DELAY_MILLIS);
    }

    @Override
    public void run() {
        // The isAdded() check ends the retry chain once the fragment has left its activity.
        if (owner.isAdded()) {
            owner.loadValues();
        }
    }

    @Override
    public void OnSuccess(PurchaseLimits response) {
        // Values loaded successfully
        owner.presentValues = new int[response.getPresentValues().length];
        owner.valueLabels = new String[response.getPresentValues().length];

        NumberFormat formatter = NumberFormat.getCurrencyInstance();

        int position = 0;

        for (int i : response.getPresentValues()) {
            double value = i;
            // Each value is divided by 100 only for its label. For example, 2550 is labeled as
            // 25.50 in the default locale's currency format, while presentValues keeps 2550.
            value /= 100.0;

            owner.valueLabels[position] = formatter.format(value);

            owner.presentValues[position] = i;
            position++;
        }
        // The picker is filled before the loader container is hidden and the values container is
        // shown below.
        owner.showValuesPicker();
        owner.loader.setPurchaseLimits(response);
        owner.payButton.setEnabled(true);
        if (response.getOtherValueEnabled()) {
            // With other values enabled, the button is shown only when a payment form is already
            // stored (selectedIndex is not 0); otherwise its visibility is left as it is.
            if (owner.selectedIndex != 0) {
                owner.otherValueButton.setVisibility(View.VISIBLE);
            }
        } else {
            owner.otherValueButton.setVisibility(View.GONE);
        }

        owner.loaderContainer.setVisibility(View.GONE);
        owner.valuesContainer.setVisibility(View.VISIBLE);
    }
}
