/*
 * Receives the wallet request result for a WalletFragment and owns the NTP listener used during
 * sync. A non-null wallet is stored on the fragment and handed to a WalletSyncTask on a new
 * background thread; a null wallet is ignored. A failure clears balanceRequested and cancels a
 * live token refresh thread. It then shows the fragment's tokenListenerHolder, with the message
 * and status code as arguments, under the tag errorWalletInfoResponse.
 */
package br.com.jalrolix.abt.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.model.wallet.Wallet;
import br.com.jalrolix.library.securemobiletoken.ntp.NtpCallback;

class WalletInfoCallback implements Callback<Wallet> {
    final WalletFragment presenter;

    /**
     * Created once in the constructor and reused for the first NTP request and every retry.
     */
    NtpCallback listener;

    WalletInfoCallback(WalletFragment walletFragment) {
        super();
        presenter = walletFragment;
        listener = new NtpListener(this);
    }

    /**
     * Only a live thread is interrupted; a null or finished dataThread is left alone.
     */
    final void interruptSync() {
        if (presenter.dataThread != null && presenter.dataThread.isAlive()) {
            presenter.dataThread.interrupt();
        }
    }

    @Override
    public void OnFailure(final String s, final int statusCode) {
        // Every step sits in one try whose catch drops any exception, such as commit throwing
        // after the fragment's state is saved, so a failure then shows nothing.
        try {
            presenter.balanceRequested = false;
            if (presenter.tokenRefreshThread != null && presenter.tokenRefreshThread.isAlive()) {
                presenter.tokenRefreshThread.cancel();
            }
            // A new Bundle replaces savedState on each failure, holding the keys error and
            // statusCode.
            presenter.savedState = new Bundle();
            presenter.savedState.putString("error", s);
            presenter.savedState.putInt("statusCode", statusCode);
            presenter.tokenListenerHolder.setArguments(presenter.savedState);
            presenter.tokenListenerHolder.setOnDismissListener(new DismissListener(this));
            final FragmentTransaction beginTransaction = presenter.fragmentManager.beginTransaction();
            beginTransaction.add(presenter.tokenListenerHolder, "errorWalletInfoResponse");
            beginTransaction.commit();
        } catch (Exception ex) {}
    }

    @Override
    public void OnSuccess(final Wallet rollWallet) {
        if (rollWallet != null) {
            presenter.mobileIdInfo = rollWallet;
            // The sync runs off the UI thread; it posts its view updates back through
            // runOnUiThread.
            new Thread (new WalletSyncTask(this)).start();
        }
    }
}
