package br.com.jalrolix.abt.card.edit;

import android.content.DialogInterface;

/**
 * Calls dismiss() on the error dialog after it closes. The field holds the callback.
 */
class ErrorDialogDismissListener implements DialogInterface.OnDismissListener{

    final PaymentResponseCallback fragment;

    ErrorDialogDismissListener(PaymentResponseCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.fragment.progressDialog.dismiss();
    }
}
