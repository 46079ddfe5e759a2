/*
 * Handles the reply to a card removal for TransportCardFragment: failure shows the error text in a
 * long Snackbar and logs it, and success only logs the result flag.
 */
package br.com.jalrolix.abt.transport.ui;

import android.support.design.widget.Snackbar;
import android.util.Log;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.RemoveCardResponse;

class CardVerifyCallback implements Callback<RemoveCardResponse> {
    final TransportCardFragment fragment;

    CardVerifyCallback(TransportCardFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void OnFailure(String errorMessage, int statusCode) {
        try {
            // Snackbar.make throws when the add button has no suitable parent view; the catch lets
            // the log call still run.
            Snackbar.make(fragment.addButton, errorMessage, Snackbar.LENGTH_LONG).show();
        }
        catch (Exception ignored){}
        Log.d("RAFAEL", errorMessage);
    }

    @Override
    public void OnSuccess(RemoveCardResponse response) {
        Log.d("Rafael", String.valueOf(response.isResult()));
    }
}
