/*
 * Dismiss listener that WalletInfoCallback.OnFailure attaches to the fragment it shows for a
 * failed wallet request; it does nothing on dismiss.
 */
package br.com.jalrolix.abt.ui;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final WalletInfoCallback owner;

    DismissListener(final WalletInfoCallback callback) {
        super();
        owner = callback;
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
    }
}
