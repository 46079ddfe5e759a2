/*
 * Handles the reply to the payment-mode request. On success it fills the list. On failure it shows
 * an error dialog whose dismissal closes the form.
 */
package br.com.jalrolix.abt.paymentform;

import android.os.Bundle;
import android.util.Log;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.payment.method.PaymentRecord;

import java.util.ArrayList;

class PaymentTypeCallback implements Callback<ArrayList<PaymentRecord>> {

    final PaymentFormFragment fragment;

    PaymentTypeCallback(PaymentFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnFailure(String cause, int statusCode) {
        try {
            fragment.mainMenuHandler.hideLoading();

            Bundle args = new Bundle();
            args.putString("error", cause);

            // Dismissing this dialog runs ErrorDismissListener, which pops the back stack, so the
            // user leaves a form that has no modes to show.
            fragment.errorDialog.setDismissListener(new ErrorDismissListener(this));
            fragment.errorDialog.setArguments(args);
            FragmentTransaction fragmentTransaction = fragment.fragmentManager.beginTransaction();
            fragmentTransaction.add(fragment.errorDialog, "errorPaymentForm");
            fragmentTransaction.commit();
        } catch (Exception e) {
            Log.e("PaymentTypeCallback", "Could not show the payment mode error dialog", e);
        }
    }

    @Override
    public void OnSuccess(ArrayList<PaymentRecord> result) {
        // The adapter is set before loading is hidden, so the list is in place when the indicator
        // goes away.
        fragment.setPaymentTypes(result);

        fragment.mainMenuHandler.hideLoading();
    }
}
