package br.com.jalrolix.abt.ui;

/**
 * Runnable posted after the token generator is reset for a different mobile id. It cancels a live
 * token refresh thread. For wallet status A it disables the recharge button; any other status,
 * including null, restores the normal state and enables the button.
 */
class WalletStatusUpdater implements Runnable {
    final WalletSyncTask owner;

    WalletStatusUpdater(WalletSyncTask task) {
        super();
        owner = task;
    }

    @Override
    public void run() {
        if (owner.owner.presenter.tokenRefreshThread != null && owner.owner.presenter.tokenRefreshThread.isAlive()) {
            owner.owner.presenter.tokenRefreshThread.cancel();
        }

        // "A".equals is used so a null status falls to the else branch instead of throwing.
        if ("A".equals(owner.owner.presenter.mobileIdInfo.getWlt_status())) {
            owner.owner.presenter.rechargeButton.setEnabled(false);
        } else {
            owner.owner.presenter.showNormalState();
            owner.owner.presenter.rechargeButton.setEnabled(true);
        }
    }
}
