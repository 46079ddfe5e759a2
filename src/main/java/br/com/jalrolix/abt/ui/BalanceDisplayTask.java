/*
 * Runnable posted to the UI thread by WalletSyncTask that shows the wallet balance held by the
 * WalletFragment.
 */
package br.com.jalrolix.abt.ui;

class BalanceDisplayTask implements Runnable {
    final WalletSyncTask owner;

    BalanceDisplayTask(WalletSyncTask task) {
        super();
        owner = task;
    }

    @Override
    public void run() {
        owner.owner.presenter.showBalance(owner.owner.presenter.mobileIdInfo.getWlt_balance());
    }
}
