/*
 * When the search dialog's error dialog is dismissed, this also dismisses the search dialog itself
 * instead of popping the back stack.
 */
package br.com.jalrolix.abt.bankaccount;

import android.content.DialogInterface;

class OriginDialogDismissListener implements DialogInterface.OnDismissListener {
    final OriginBankCallback owner;

    OriginDialogDismissListener(OriginBankCallback originBankCallback) {
        this.owner = originBankCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.dialog.dismiss();
        owner.owner.loadingView.dismiss();
    }
}
