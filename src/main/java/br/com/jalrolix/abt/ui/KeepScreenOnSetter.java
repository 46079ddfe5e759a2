/*
 * Runnable posted to the UI thread by WalletSyncTask before its NTP request. It shows the wallet
 * loading state and adds FLAG_KEEP_SCREEN_ON to the activity window.
 */
package br.com.jalrolix.abt.ui;

import android.view.WindowManager;

class KeepScreenOnSetter implements Runnable {
    final WalletSyncTask owner;

    KeepScreenOnSetter(WalletSyncTask task) {
        super();
        owner = task;
    }

    @Override
    public void run() {
        owner.owner.presenter.showLoading();
        owner.owner.presenter.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
