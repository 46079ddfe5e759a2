/*
 * Calls the ForgotPasswordFragment listener's onSuccess when the success dialog from
 * ResetPasswordCallback is dismissed, and expects that listener to be set.
 */
package br.com.jalrolix.abt.ui;

import android.content.DialogInterface;

class ResetDismissListener implements DialogInterface.OnDismissListener {


    final ResetPasswordCallback owner;

    ResetDismissListener(ResetPasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.owner.fragment.listener.onSuccess();
    }
}
