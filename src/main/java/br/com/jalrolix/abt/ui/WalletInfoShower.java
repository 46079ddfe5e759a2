package br.com.jalrolix.abt.ui;

/**
 * Runnable that WalletSyncTask posts to the UI thread when the wallet status is null, to show the
 * fragment's hotlist state.
 */
class WalletInfoShower implements Runnable {
    final WalletSyncTask owner;

    WalletInfoShower(WalletSyncTask task) {
        super();
        owner = task;
    }

    @Override
    public void run() {
        owner.owner.presenter.showHotlistState();
    }
}
