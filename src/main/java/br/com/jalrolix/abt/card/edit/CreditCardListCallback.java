/*
 * Receives the card list from the server for CreditCardListFragment. Success hands the list to
 * showCards. Failure shows the shared error dialog with the message and numeric code, and attaches
 * CardListDismissListener so that closing the dialog moves on to the wallet.
 */
package br.com.jalrolix.abt.card.edit;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.CreditCard;

import java.util.ArrayList;

class CreditCardListCallback implements Callback<ArrayList<CreditCard>> {
    final CreditCardListFragment owner;

    CreditCardListCallback(CreditCardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String statusCode, int code) {
        // Any exception while showing the dialog is swallowed. The loader is hidden first, so a
        // later step that throws leaves it hidden.
        try {
            owner.mainMenuHandler.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("error", statusCode);
            bundle.putInt("statusCode",code);

            owner.progressDialog.setArguments(bundle);
            owner.progressDialog.setOnDismissListener(new CardListDismissListener(this));
            FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
            transaction.add(owner.progressDialog, "errorLoadCardList");
            transaction.commit();
        } catch (Exception ex) {

        }
    }

    @Override
    public void OnSuccess(ArrayList<CreditCard> obj) {
        Log.d("teste",obj.toString());
        owner.showCards(obj);
        // The cards are shown before hideLoading runs.
        owner.mainMenuHandler.hideLoading();
    }
}
