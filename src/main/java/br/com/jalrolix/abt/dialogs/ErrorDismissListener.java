/*
 * Confirm-button handler for ErrorDialog; it dismisses the stored Dialog directly, so
 * onCreateDialog must have run first.
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;

class ErrorDismissListener implements View.OnClickListener {
    final ErrorDialog owner;

    ErrorDismissListener(ErrorDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }
}
