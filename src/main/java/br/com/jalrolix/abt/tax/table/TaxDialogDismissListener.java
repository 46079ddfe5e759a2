/*
 * When the dialog it is attached to is dismissed, it also dismisses the fragment's own dialog and
 * its error dialog, reaching both through the callback's fragment.
 */
package br.com.jalrolix.abt.tax.table;

import android.content.DialogInterface;

class TaxDialogDismissListener implements DialogInterface.OnDismissListener {

    final TaxResponseCallback taxCallback;

    TaxDialogDismissListener(TaxResponseCallback taxCallback) {
        this.taxCallback = taxCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.taxCallback.fragment.dialog.dismiss();
        this.taxCallback.fragment.errorDialog.dismiss();
    }
}
