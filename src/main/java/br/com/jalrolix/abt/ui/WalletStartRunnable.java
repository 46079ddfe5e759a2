/*
 * Runnable that creates a new ticket QR thread for WalletFragment and gives it the context and the
 * ticket listener. It then subscribes the fragment's balance listener to the database node named
 * by the wallet's crd_id.
 */
package br.com.jalrolix.abt.ui;

import android.util.Log;

import br.com.jalrolix.library.securemobiletoken.TicketQrThread;

class WalletStartRunnable implements Runnable {
    final WalletFragment owner;

    WalletStartRunnable(WalletFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.d("FIREBASE2","Firebase Wallet onStart()");

        // The thread is only created and configured here, not started.
        owner.tokenRefreshThread = new TicketQrThread();
        owner.tokenRefreshThread.setContext(owner.context);
        owner.tokenRefreshThread.setListener(owner.tokenListener);

        owner.balanceNotifier = com.google.firebase.database.FirebaseDatabase.getInstance();

        owner.balanceSubscription = owner.balanceNotifier.getReference(Integer.toString(owner.walletData.getCrd_id()));

        owner.balanceSubscription.addValueEventListener(owner.balanceListener);
    }
}
