/*
 * Navigates after the bank-list load error dialog is dismissed, based on the abt_starter_page
 * integer resource. The transport-card-only code refreshes the wallet, the wallet-only code opens
 * it, and any other value shows checkout. The fragment's loadingView is dismissed afterwards.
 */
package br.com.jalrolix.abt.bankaccount;

import android.content.DialogInterface;

import br.com.jalrolix.resources.IntegerRes;
import br.com.jalrolix.abt.types.ProductOption;

class StarterPageDismissListener implements DialogInterface.OnDismissListener {
    final BankAccountListCallback callback;

    StarterPageDismissListener(BankAccountListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // the configured starter page decides where to go after the error dialog
        if (callback.fragment.context.getResources().getInteger(IntegerRes.abt_starter_page) == ProductOption.ONLY_TRANSPORTCARD.getCode())
            callback.fragment.mainMenuHandler.refreshWallet();
        else if (callback.fragment.context.getResources().getInteger(IntegerRes.abt_starter_page) == ProductOption.ONLY_WALLET.getCode())
            callback.fragment.mainMenuHandler.openWallet();
        else
            callback.fragment.mainMenuHandler.showCheckout();

        // Navigation is requested first, and only then is the error dialog closed.
        callback.fragment.loadingView.dismiss();
    }
}
