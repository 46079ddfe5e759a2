/*
 * Dismiss hook that AccountUpdateCallback installs on failure. It dismisses the register
 * fragment's error dialog and leaves the back stack as it is.
 */
package br.com.jalrolix.abt.bankaccount;

import android.content.DialogInterface;

class ErrorDialogDismissListener implements DialogInterface.OnDismissListener {
    final AccountUpdateCallback owner;

    ErrorDialogDismissListener(AccountUpdateCallback accountUpdateCallback) {
        this.owner = accountUpdateCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.owner.errorDialog.dismiss();
    }
}
