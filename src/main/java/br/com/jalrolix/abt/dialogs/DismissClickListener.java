/*
 * Confirm-button handler for WalletErrorDialog that dismisses the stored Dialog directly instead
 * of calling the fragment's dismiss().
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final WalletErrorDialog owner;

    DismissClickListener(WalletErrorDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.dialog.dismiss();
    }
}
