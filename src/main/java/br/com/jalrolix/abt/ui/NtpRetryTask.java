package br.com.jalrolix.abt.ui;

import android.util.Log;

import br.com.jalrolix.library.securemobiletoken.ntp.NtpClient;

/**
 * Retry step for a failed NTP request. While the presenter's progressCounter is below 2, it builds
 * a new NtpClient for the wallet's NTP server, with the same listener, and executes it. The
 * counter rises on every run. WalletSyncTask resets the counter to 0, so the first two failures
 * each start a retry and the third only raises the counter to 3.
 */
class NtpRetryTask implements Runnable {
    final NtpListener owner;

    NtpRetryTask(final NtpListener ntpListener) {
        super();
        owner = ntpListener;
    }

    @Override
    public void run() {
        if (owner.owner.presenter.progressCounter < 2) {
            Log.d("NTP", "NTP Not Received");
            final NtpClient rollNtpClient = new NtpClient(owner.owner.presenter.context);
            rollNtpClient.setNtp(owner.owner.presenter.mobileIdInfo.getNtp());
            Log.d("NTP", "NTP Server : " + owner.owner.presenter.mobileIdInfo.getNtp());
            rollNtpClient.setListener(owner.owner.listener);
            rollNtpClient.execute(new Void[0]);
        }
        owner.owner.presenter.progressCounter++;
    }
}
