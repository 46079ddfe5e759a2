/*
 * Dismiss handler for the OK button of ChangePasswordFragment's message dialog; it cancels the
 * dialog and uses nothing from the fragment it keeps.
 */
package br.com.jalrolix.abt.ui;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final ChangePasswordFragment fragment;

    CancelDialogListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
