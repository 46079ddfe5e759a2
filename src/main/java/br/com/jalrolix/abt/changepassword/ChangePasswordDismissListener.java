package br.com.jalrolix.abt.changepassword;

import android.content.DialogInterface;

/**
 * Runs when the success dialog closes. It logs out to the login screen, then closes that dialog.
 */
class ChangePasswordDismissListener implements DialogInterface.OnDismissListener {
    final ChangePasswordCallback outer;

    ChangePasswordDismissListener(ChangePasswordCallback outer) {
        this.outer = outer;
    }

    /**
     * Ouvir o dismiss.
     *
     * @param dialog dialog
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        outer.outer.mainMenuHandler.showTermsScreen();
        outer.outer.progressDialog.dismiss();
    }
}
