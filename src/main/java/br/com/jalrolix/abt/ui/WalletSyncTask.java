package br.com.jalrolix.abt.ui;

import android.util.Log;

import br.com.jalrolix.library.securemobiletoken.ntp.NtpClient;

/**
 * Background step run after a successful wallet request. It copies the wallet period and token
 * time onto the WalletFragment, zeroes balanceCheckCount and pushes the balance to the token
 * generator. It then posts the balance display and records the wallet status. With a token
 * generator present, it picks one path by status. A mobile id mismatch resets the generator.
 * Status A with a ready generator starts NTP and the countdown. A null status shows hotlist. All
 * view work is posted to the UI thread; balanceRequested is cleared at the end.
 */
class WalletSyncTask implements Runnable {
    final WalletInfoCallback owner;

    WalletSyncTask(final WalletInfoCallback callback) {
        super();
        owner = callback;
    }

    @Override
    public void run() {
        owner.presenter.brightnessCount = owner.presenter.mobileIdInfo.getWalletPeriod();
        owner.presenter.balanceCheckCount = 0;
        owner.presenter.frpMultiplier = owner.presenter.mobileIdInfo.getTokenTime();
        // Balance passed in integer cents, rounded to the nearest cent, so 20.06 becomes 2006.
        if (owner.presenter.tokenGenerator != null) {
            owner.presenter.tokenGenerator.updateBalance(System.currentTimeMillis(), (int) Math.round(100.0 * owner.presenter.mobileIdInfo.getWlt_balance()));
        }
        // Posted rather than run here because views may only be touched on the UI thread; the call
        // returns at once.
        owner.presenter.activity.runOnUiThread(new BalanceDisplayTask(this));
        // Status is copied into walletData first because the checks below read it from there.
        owner.presenter.walletData.setWlt_status(owner.presenter.mobileIdInfo.getWlt_status());
        owner.presenter.setWalletStatus(owner.presenter.mobileIdInfo.getWlt_status());
        if (owner.presenter.tokenGenerator != null) {
            // A different mobile id resets the generator and skips the NTP and countdown path
            // entirely.
            if (!owner.presenter.tokenGenerator.matchesMobileId(owner.presenter.mobileIdInfo.getMob_id())) {
                owner.presenter.tokenGenerator.reset();
                owner.presenter.activity.runOnUiThread(new WalletStatusUpdater(this));
            } else if (owner.presenter.walletData.getWlt_status() != null) {
                if (owner.presenter.walletData.getWlt_status().equals("A") && owner.presenter.tokenGenerator.isReady()) {
                    owner.presenter.activity.runOnUiThread(new KeepScreenOnSetter(this));
                    // Reset before the first request so NtpRetryTask allows two retries in this
                    // sync.
                    owner.presenter.progressCounter = 0;
                    final NtpClient rollNtpClient = new NtpClient(owner.presenter.context);
                    Log.d("NTP", "From MainActivity : " + rollNtpClient.getInfo());
                    rollNtpClient.setNtp(owner.presenter.mobileIdInfo.getNtp());
                    rollNtpClient.setListener(owner.listener);
                    rollNtpClient.execute(new Void[0]);
                    // The frp value is stored whether or not the countdown starts.
                    owner.presenter.storeFrpValue(owner.presenter.mobileIdInfo.getFrp_value());
                    // The countdown starts only when the balance covers the frp value. For
                    // example, a balance of 5.00 with an frp value of 4.30 starts it, while 4.00
                    // posts the invalid-balance notice instead.
                    if (owner.presenter.mobileIdInfo.getWlt_balance() >= owner.presenter.mobileIdInfo.getFrp_value()) {
                        owner.presenter.startCountdown(owner.presenter.mobileIdInfo.getTokenTime());
                    } else {
                        owner.presenter.activity.runOnUiThread(new BalanceInvalidNotifier(this));
                    }
                }
            } else {
                owner.presenter.activity.runOnUiThread(new WalletInfoShower(this));
            }
        }
        // Reached on every path that does not throw, including when tokenGenerator is null and no
        // status checks run; OnFailure also clears this flag.
        owner.presenter.balanceRequested = false;
    }
}
