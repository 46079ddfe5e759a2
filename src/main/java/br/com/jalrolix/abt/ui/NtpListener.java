package br.com.jalrolix.abt.ui;

import android.util.Log;

import br.com.jalrolix.library.securemobiletoken.ntp.NtpCallback;

/**
 * NTP callback owned by WalletInfoCallback. Success logs the received value and interrupts a live
 * data thread. Failure interrupts it too, then runs an NtpRetryTask and keeps its Thread wrapper
 * in presenter.dataThread.
 */
class NtpListener implements NtpCallback {
    final WalletInfoCallback owner;

    NtpListener(WalletInfoCallback callback) {
        super();
        owner = callback;
    }

    @Override
    public void onSuccess(int result) {
        Log.d("NTP", "NTP Received : " + result);
        this.owner.interruptSync();
    }

    @Override
    public void onFailure() {
        this.owner.interruptSync();
        // run() executes the retry on the calling thread
        this.owner.presenter.dataThread = new Thread(new NtpRetryTask(this));
        this.owner.presenter.dataThread.run();
    }
}
