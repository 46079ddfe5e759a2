package br.com.jalrolix.abt.ui;

import android.widget.Toast;

import br.com.jalrolix.resources.StringResourceIds;

/**
 * Runnable that WalletSyncTask posts to the UI thread when the wallet balance is below the frp
 * value. It returns the WalletFragment to its normal state and shows a short balance_invalid
 * toast.
 */
class BalanceInvalidNotifier implements Runnable {
    final WalletSyncTask owner;

    BalanceInvalidNotifier(WalletSyncTask task) {
        super();
        owner = task;
    }

    @Override
    public void run() {
        owner.owner.presenter.showNormalState();
        Toast.makeText(owner.owner.presenter.context, StringResourceIds.balance_invalid, Toast.LENGTH_SHORT).show();
    }
}
