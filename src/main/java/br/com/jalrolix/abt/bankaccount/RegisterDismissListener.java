/*
 * Closes the registration fragment's errorDialog when the dialog reports that it was dismissed,
 * reaching it through the callback's fragment.
 */
package br.com.jalrolix.abt.bankaccount;

import android.content.DialogInterface;

class RegisterDismissListener implements DialogInterface.OnDismissListener {
    final RegisterCallback callback;

    RegisterDismissListener(RegisterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        callback.fragment.errorDialog.dismiss();
    }
}
