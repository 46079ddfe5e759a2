/*
 * Receives the transport card list for TransportCardFragment. Both outcomes hide the progress bar.
 * Failure then shows the loader dialog with the error and a dismiss listener that leads to
 * checkout. Success stores the list in fragment.cards and either shows instructions or binds the
 * list to a new adapter.
 */
package br.com.jalrolix.abt.transport.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.TransportCard;
import br.com.jalrolix.abt.transport.ui.adapter.TransportCardAdapter;

class CardListLoadCallback implements Callback<List<TransportCard>> {
    final TransportCardFragment fragment;

    CardListLoadCallback(TransportCardFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void OnFailure(String error, int statusCode) {
        // Hidden outside the try, so the spinner stops even when showing the dialog fails.
        fragment.progressBar.setVisibility(View.GONE);

        try {

            Bundle arguments = new Bundle();
            arguments.putString("error", error);
            arguments.putInt("statusCode", statusCode);

            fragment.loader.setArguments(arguments);
            fragment.loader.setDismissListener(new ListDismissListener(this));

            FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
            transaction.add(fragment.loader, "errorLoadCardList");
            transaction.commit();
        }catch (Exception ignored) {

        }

    }

    @Override
    public void OnSuccess(List<TransportCard> model) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.addButton.setVisibility(View.VISIBLE);

        // fragment.cards is the list that CardItemListener reads and DeleteClickListener removes
        // from; a null model throws on the size check below.
        fragment.cards = model;
        if (fragment.cards.size() == 0) {
            fragment.showInstructions();
        }
        else {
            fragment.descriptionText.setVisibility(View.VISIBLE);
            // Each successful load builds a fresh adapter and layout manager, replacing any
            // earlier ones.
            fragment.cardsAdapter = new TransportCardAdapter(fragment.context, fragment.cards);
            fragment.cardsAdapter.setListener(fragment.historyCallback);
            fragment.cardsList.setLayoutManager(new LinearLayoutManager(fragment.context));
            fragment.cardsList.setAdapter(fragment.cardsAdapter);
            fragment.cardsAdapter.notifyDataSetChanged();
        }
    }
}
