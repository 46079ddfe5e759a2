/*
 * Handles the server reply to a delete started from a long press. On success it hides the loader,
 * shows a short confirmation snackbar, drops the card from the fragment's list, refreshes the
 * adapter and reloads the list from the server. On failure it puts the status text into the
 * fragment's shared error dialog and adds that dialog to the fragment manager.
 */
package br.com.jalrolix.abt.card.edit;

import android.os.Bundle;
import android.util.Log;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.Deletable;

class CardDeleteCallback implements Callback<Deletable> {
    final SelectableDeleteClickListener owner;

    CardDeleteCallback(SelectableDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String statusCode, int code) {
        // Any exception here, hideLoading included, is caught and logged, so a failure to show the error
        // dialog is recorded.
        try {
            owner.actionListener.owner.mainMenuHandler.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("error", statusCode);
            owner.actionListener.owner.progressDialog.setArguments(bundle);
            FragmentTransaction transaction = owner.actionListener.owner.fragmentManager.beginTransaction();
            transaction.add(owner.actionListener.owner.progressDialog, "errorDialogDeleteCard");
            transaction.commit();
        } catch (Exception ex) {
            Log.e("CardDeleteCallback", "Could not show delete error: " + statusCode, ex);
        }
    }

    @Override
    public void OnSuccess(Deletable obj) {
        owner.actionListener.owner.mainMenuHandler.hideLoading();
        try {
            // The snackbar is anchored to the add-card button, and any exception from showing it
            // is ignored so the list update below still runs.
            Snackbar.make(owner.actionListener.owner.addCardButton, owner.actionListener.owner.context.getResources().getString(R.string.credit_card_deleted_message), Snackbar.LENGTH_SHORT).show();
        } catch (Exception ex) {

        }

        owner.actionListener.owner.cardList.remove(owner.creditCard);
        owner.actionListener.owner.cardAdapter.notifyDataSetChanged();
        // loadCards shows the loader again and, through showCards, replaces cardList and the
        // adapter with new objects.
        owner.actionListener.owner.loadCards();
    }
}
