/*
 * Confirm-button handler for ErrorLogoutDialog; it calls the fragment's dismiss() rather than
 * dismissing a stored Dialog.
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;

class LogoutCloseListener implements View.OnClickListener {
    final ErrorLogoutDialog owner;

    LogoutCloseListener(ErrorLogoutDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
