/*
 * When the origin bank list's error dialog is dismissed, this pops the top back-stack entry of
 * OriginBankListFragment's manager and dismisses the dialog object.
 */
package br.com.jalrolix.abt.bankaccount;

import android.content.DialogInterface;

class OriginBankDismissListener implements DialogInterface.OnDismissListener {
    final OriginBankListCallback owner;

    OriginBankDismissListener(OriginBankListCallback originBankListCallback) {
        this.owner = originBankListCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.fragmentManager.popBackStack();
        owner.owner.loadingView.dismiss();
    }
}
