/*
 * Runnable that, when run, calls the wallet fragment's showQrState.
 */
package br.com.jalrolix.abt.ui;

class DeferredLoader implements Runnable {
    final WalletFragment owner;

    DeferredLoader(WalletFragment walletFragment) {
        this.owner = walletFragment;
    }


    @Override
    public void run() {
        owner.showQrState();
    }
}
