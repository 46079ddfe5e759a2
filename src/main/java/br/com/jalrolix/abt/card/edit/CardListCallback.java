/*
 * Receives the card list loaded for PaymentValuesFragment. On success it hides the loading
 * indicator and selects the first card, or selects null when the list is empty. On failure the
 * current selection is left unchanged.
 */
package br.com.jalrolix.abt.card.edit;

import java.util.ArrayList;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.CreditCard;

class CardListCallback implements Callback<ArrayList<CreditCard>> {
    final PaymentValuesFragment fragment;

    CardListCallback(PaymentValuesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSuccess(ArrayList<CreditCard> result) {
        this.fragment.mainMenuHandler.hideLoading();
        // For example, a list of three cards selects index 0, and an empty list clears the
        // selection.
        if (result.size() > 0) {
            this.fragment.setSelectedValue(result.get(0));
        } else {
            this.fragment.setSelectedValue(null);
        }
    }

    /**
     * Hides the loading indicator.
     */
    @Override
    public void OnFailure(String error, int status) {
        this.fragment.mainMenuHandler.hideLoading();
    }
}
