/*
 * Dialog button handler that cancels the dialog whose button was pressed, whichever button that
 * is.
 */
package br.com.jalrolix.abt.ui;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final WalletFragment owner;

    DialogCancelListener(WalletFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
