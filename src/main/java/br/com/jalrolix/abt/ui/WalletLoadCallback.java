/*
 * Receives the list of cards fetched for the wallet. Both outcomes hide loading and re-enable the
 * recharge button. A failure also adds the owner's balance request fragment with the message and
 * status code in its arguments. A success opens the wallet screen with the first card, or with
 * null when the list is empty.
 */
package br.com.jalrolix.abt.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.CreditCard;

import java.util.ArrayList;

class WalletLoadCallback implements Callback<ArrayList<CreditCard>> {
    final WalletFragment owner;

    WalletLoadCallback(WalletFragment walletFragment) {
        this.owner = walletFragment;
    }

    @Override
    public void OnFailure(String message,int statusCode) {
        owner.mainMenuHandler.hideLoading();
        owner.rechargeButton.setEnabled(true);
        try {
            owner.savedState = new Bundle();
            owner.savedState.putString("errorWalletButton", message);
            owner.savedState.putInt("statusCode",statusCode);
            owner.balanceRequest.setArguments(owner.savedState);
            FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
            transaction.add(owner.balanceRequest, "errorCreditCard");
            transaction.commit();
        }
        catch (Exception e){

        }
    }

    @Override
    public void OnSuccess(ArrayList<CreditCard> data) {
        owner.mainMenuHandler.hideLoading();
        // Only the first card is passed on; for example, a list of three cards opens the wallet
        // with the card at index 0.
        if (data.size() > 0){
            owner.mainMenuHandler.showWallet(data.get(0));
        }
        else {
            owner.mainMenuHandler.showWallet(null);
        }
        owner.rechargeButton.setEnabled(true);
    }
}
