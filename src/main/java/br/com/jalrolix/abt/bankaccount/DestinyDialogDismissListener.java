/*
 * When the destination list's error dialog is dismissed, this pops the top back-stack entry of the
 * list fragment's manager and dismisses the dialog object.
 */
package br.com.jalrolix.abt.bankaccount;

import android.content.DialogInterface;

class DestinyDialogDismissListener implements DialogInterface.OnDismissListener {
    final DestinyAccountCallback owner;

    DestinyDialogDismissListener(DestinyAccountCallback destinyAccountCallback) {
        this.owner = destinyAccountCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.fragmentManager.popBackStack();
        owner.owner.loadingView.dismiss();
    }
}
