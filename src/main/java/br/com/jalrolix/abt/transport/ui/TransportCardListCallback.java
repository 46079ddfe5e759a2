/*
 * Handles the result of the history request for TransportCardHistoryFragment, and either outcome
 * first hides the loading indicator. Success fills the list or shows the empty-history text.
 * Failure passes the error and status code to the fragment's ErrorDialog and adds it by tag.
 */
package br.com.jalrolix.abt.transport.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.PayrollRecord;
import br.com.jalrolix.abt.transport.ui.adapter.CardHistoryAdapter;

class TransportCardListCallback implements Callback<List<PayrollRecord>> {

    final TransportCardHistoryFragment owner;

    TransportCardListCallback(TransportCardHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String error, int statusCode) {
        // Exceptions while building or committing the dialog, such as committing after the
        // activity state was saved, are caught and dropped.
        try {
            owner.mainMenuHandler.hideLoading();

            Bundle args = new Bundle();
            args.putString("error", error);
            args.putInt("statusCode", statusCode);
            owner.loader.setArguments(args);
            // On dismiss the loader is hidden as well.
            owner.loader.setOnDismissListener(new TransportCardDismissListener(this));
            FragmentTransaction transaction = owner.fragmentManager.beginTransaction();

            transaction.add(owner.loader, "errorLoadCardList");
            transaction.commit();
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public void OnSuccess(List<PayrollRecord> response) {
        owner.mainMenuHandler.hideLoading();
        // A null response only hides the loading indicator.
        if (response != null) {
            owner.historyCards = response;

            // An empty list only shows the no-history text; an adapter is built only when there is
            // at least one record.
            if (owner.historyCards.size() == 0) {
                owner.noHistoryText.setVisibility(View.VISIBLE);
            } else {
                // A new adapter is built for each non-empty response and wraps the same list
                // object stored in historyCards.
                owner.historyAdapter = new CardHistoryAdapter(owner.context, owner.historyCards);

                owner.historyList.setLayoutManager(new LinearLayoutManager(owner.context));
                owner.historyList.setAdapter(owner.historyAdapter);
                owner.historyAdapter.notifyDataSetChanged();
            }
        }
    }
}
