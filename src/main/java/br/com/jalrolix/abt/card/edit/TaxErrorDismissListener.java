package br.com.jalrolix.abt.card.edit;

import android.content.DialogInterface;

/**
 * Runs after the tax error dialog closes.
 */
class TaxErrorDismissListener implements DialogInterface.OnDismissListener {

    final TaxCalculationCallback fragment;

    TaxErrorDismissListener(TaxCalculationCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.fragment.progressDialog.dismiss();
        // Unlike the payment error listeners, this also calls popBackStack() on the fragment manager.
        fragment.fragment.fragmentManager.popBackStack();
    }
}
