/*
 * Handles the card list request for TransportCardDetailsFragment. On failure it hides the loader
 * and shows the fragment's error dialog with the error text and status code, wired so that closing
 * it leads to checkout. On success it opens wallet details with the first returned card, or with
 * null when the list is empty, together with the fragment's selectedCard.
 */
package br.com.jalrolix.abt.transport.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.CreditCard;

class CardListCallback implements Callback<ArrayList<CreditCard>> {

    final TransportCardDetailsFragment fragment;

    CardListCallback(TransportCardDetailsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void OnFailure(String error, int statusCode) {

        // Any exception while hiding the loader or showing the dialog is swallowed.
        try {

            fragment.mainMenuHandler.hideLoading();

            Bundle arguments = new Bundle();
            arguments.putString("error", error);
            arguments.putInt("statusCode", statusCode);

            fragment.cardNavigator.setArguments(arguments);
            fragment.cardNavigator.setDismissListener(new CardListDismissListener(this));

            FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
            transaction.add(fragment.cardNavigator, "errorLoadCardList");
            transaction.commit();
        }catch (Exception ignored){

        }

    }

    @Override
    public void OnSuccess(ArrayList<CreditCard> model) {

        fragment.mainMenuHandler.hideLoading();
        // Only the first card is used, and a null list throws here.
        if(model.size() > 0){
            fragment.mainMenuHandler.showWalletDetails(model.get(0), fragment.selectedCard);
        }else{
            fragment.mainMenuHandler.showWalletDetails(null, fragment.selectedCard);
        }
    }
}
