/*
 * Receives the user's saved credit cards and stores one of them as PaymentValuesFragment's
 * selected card once the loading indicator is hidden.
 */
package br.com.jalrolix.abt.transport.ui;

import java.util.ArrayList;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.CreditCard;

class PaymentCardsCallback implements Callback<ArrayList<CreditCard>> {

    final PaymentValuesFragment owner;

    PaymentCardsCallback(PaymentValuesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String error, int statusCode) {

    }

    @Override
    public void OnSuccess(ArrayList<CreditCard> response) {
        owner.mainMenuHandler.hideLoading();
        // Only the first card is used, so the order of the returned list decides which card is
        // preselected. An empty list clears any card that was selected before.
        if (response.size() > 0) {
            owner.setSelectedCard(response.get(0));
        } else {
            owner.setSelectedCard(null);
        }
    }
}
