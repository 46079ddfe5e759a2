/*
 * Handles the reply to the wallet card request made after the user picks credit card. On failure
 * it hides loading and shows the shared error dialog with the cause and status code. On success it
 * opens the wallet screen that matches selectionMode and purchaseType, passing the first card, or
 * null when there are none.
 */
package br.com.jalrolix.abt.paymentform;

import android.os.Bundle;
import android.util.Log;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.types.PurchaseType;

import java.util.ArrayList;

class PaymentOptionCallback implements Callback<ArrayList<CreditCard>>{

    final PaymentFormFragment fragment;

    PaymentOptionCallback(PaymentFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnFailure(String cause, int statusCode) {
        // Any exception while showing the dialog is logged with the cause instead of being thrown.
        try {
            fragment.mainMenuHandler.hideLoading();
            Bundle args = new Bundle();
            args.putString("error", cause);
            args.putInt("statusCode", statusCode);
            fragment.errorDialog.setArguments(args);
            FragmentTransaction fragmentTransaction = fragment.fragmentManager.beginTransaction();
            // Unlike the payment-mode error, no dismiss listener is set here, so closing this
            // dialog leaves the form open.
            fragmentTransaction.add(fragment.errorDialog, "error");
            fragmentTransaction.commit();
        }catch(Exception e){
            Log.e("PaymentOptionCallback", "Could not show error dialog: " + cause, e);
        }
    }

    @Override
    public void OnSuccess(ArrayList<CreditCard> result) {
        fragment.mainMenuHandler.hideLoading();
        // Only the first card is used. With two cards returned, result.get(0) goes to the wallet
        // screen and the second is not passed on.
        if (result.size() > 0) {
            if(fragment.selectionMode) {
                fragment.mainMenuHandler.showWalletAt(result.get(0), fragment.purchaseType);
            }
            else {
                if (fragment.purchaseType == PurchaseType.WALLET_PURCHASE.getCode()) {
                    fragment.mainMenuHandler.showWallet(result.get(0));
                } else if (fragment.purchaseType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
                    fragment.mainMenuHandler.showWalletDetails(result.get(0), fragment.transportCard);
                }
            }
        }
        else{
            // With an empty list in selection mode, the receipt is shown first. The purchase-type
            // navigation below then runs with a null card.
            fragment.finishSelection();
            if (fragment.purchaseType == PurchaseType.WALLET_PURCHASE.getCode()) {
                fragment.mainMenuHandler.showWallet(null);
            } else if (fragment.purchaseType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
                fragment.mainMenuHandler.showWalletDetails(null, fragment.transportCard);
            }
        }
    }
}
