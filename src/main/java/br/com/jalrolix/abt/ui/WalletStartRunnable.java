package br.com.jalrolix.abt.ui;

import android.util.Log;

import br.com.jalrolix.library.securemobiletoken.TokenRefreshThread;

class WalletStartRunnable implements Runnable {
    final WalletFragment owner;

    WalletStartRunnable(WalletFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.d("FIREBASE2","Firebase Wallet onStart()");

        owner.tokenRefreshThread = new TokenRefreshThread();
        owner.tokenRefreshThread.setContext(owner.context2);
        owner.tokenRefreshThread.setListener(owner.tokenListener);

        owner.balanceNotifier = c.a.b.b.f_2.a();

        owner.balanceSubscription = owner.balanceNotifier.a(Integer.toString(owner.walletData.getCrd_id()));

        owner.balanceSubscription.a(owner.balanceListener);
    }
}
