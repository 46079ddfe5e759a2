/*
 * Closes the payment-form screen after a failed payment-mode request: when the error dialog is
 * dismissed, the screen is popped off the back stack and the dialog is dismissed as well.
 */
package br.com.jalrolix.abt.paymentform;

import android.content.DialogInterface;

class ErrorDismissListener implements DialogInterface.OnDismissListener {

    /**
     * **************************************************************
     * Instance Variables
     * **************************************************************
     */
    final PaymentTypeCallback callback;

    /**
     * **************************************************************
     * Constructors
     * **************************************************************
     */
    ErrorDismissListener(PaymentTypeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment is reached through the callback that created this listener. Popping the
        // host manager's back stack returns the user to the previous screen.
        callback.fragment.getFragmentManager().popBackStack();
        callback.fragment.errorDialog.dismiss();
    }
}
