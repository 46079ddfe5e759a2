package br.com.jalrolix.abt.card.edit;

import android.content.DialogInterface;

/**
 * Calls dismiss() on the error dialog after it closes. The field holds the callback, not a fragment.
 */
class ConfirmDialogDismissListener implements DialogInterface.OnDismissListener {

    final ConfirmPaymentCallback fragment;

    ConfirmDialogDismissListener(ConfirmPaymentCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.fragment.progressDialog.dismiss();
    }
}
