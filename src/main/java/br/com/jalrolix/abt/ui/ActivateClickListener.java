/*
 * Click handler for the activation button: if the owning wallet fragment's wallet data has a
 * status, it disables the button and starts login with the fragment's wallet response callback.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class ActivateClickListener implements View.OnClickListener {
    final WalletFragment owner;

    ActivateClickListener(WalletFragment walletFragment) {
        this.owner = walletFragment;
    }

    @Override
    public void onClick(View view) {
        if (owner.walletData.getWlt_status() != null) {
            owner.activeButton.setEnabled(false);
            owner.login(owner.walletResponseCallback);
        }
    }
}
