/*
 * Runs when the error dialog for a failed state-list load is dismissed, and routes the user the
 * same way ProductDismissListener does. Any choose-product code shows checkout, the transport-only
 * code refreshes the wallet and the wallet-only code opens the wallet. Any other value does
 * nothing.
 */
package br.com.jalrolix.abt.ui;

import android.content.DialogInterface;

import br.com.jalrolix.resources.IntegerRes;
import br.com.jalrolix.abt.types.ProductOption;

class StatesDismissListener implements DialogInterface.OnDismissListener {
    final StatesCallback owner;

    StatesDismissListener(StatesCallback callback) {
        owner = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface) {
        // For example, a value equal to CHOOSEPRODUCT_AND_WALLET's code passes the third test and
        // shows checkout, while ONLY_WALLET's code falls through to openWallet.
        if(owner.form.context.getResources().getInteger(
                IntegerRes.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_BOTHPRODUCTS.getCode() || owner.form.context.getResources().getInteger(
                IntegerRes.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_TRANSPORTCARD.getCode() || owner.form.context.getResources().getInteger(
                IntegerRes.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_WALLET.getCode())
            owner.form.mainMenuHandler.showCheckout();
        else
        if(owner.form.context.getResources().getInteger(
                IntegerRes.abt_starter_page) == ProductOption.ONLY_TRANSPORTCARD.getCode())
            owner.form.mainMenuHandler.refreshWallet();
        else
        if(owner.form.context.getResources().getInteger(
                IntegerRes.abt_starter_page) == ProductOption.ONLY_WALLET.getCode())
            owner.form.mainMenuHandler.openWallet();
    }
}
