/*
 * Handles the server reply to a delete started from a card's delete action. Success follows the
 * long-press path: hide the loader, confirm with a short snackbar, remove the card locally, notify
 * the adapter, then reload from the server. Failure shows the status text in the shared error
 * dialog, tagged errorDialogDeleteCard.
 */
package br.com.jalrolix.abt.card.edit;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.Deletable;

class CardDeleteCallbackAlt implements Callback<Deletable> {
    final DeleteCardClickListener owner;

    CardDeleteCallbackAlt(DeleteCardClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String statusCode, int code) {
        // If the error dialog cannot be shown, the error is shown in a snackbar instead.
        try {
            owner.actionListener.owner.mainMenuHandler.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("error", statusCode);
            owner.actionListener.owner.progressDialog.setArguments(bundle);
            FragmentTransaction transaction = owner.actionListener.owner.fragmentManager.beginTransaction();
            transaction.add(owner.actionListener.owner.progressDialog, "errorDialogDeleteCard");
            transaction.commit();
        } catch (Exception ex) {
            try {
                // The fallback snackbar is long and shows the raw status text; if that also
                // throws, the error is dropped.
                Snackbar.make(owner.actionListener.owner.addCardButton, statusCode, Snackbar.LENGTH_LONG).show();
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void OnSuccess(Deletable obj) {
        owner.actionListener.owner.mainMenuHandler.hideLoading();
        try {
            Snackbar.make(owner.actionListener.owner.addCardButton, owner.actionListener.owner.context.getResources().getString(R.string.credit_card_deleted_message), Snackbar.LENGTH_SHORT).show();
        } catch (Exception ex) {

        }

        // List.remove(Object) drops the first element equal to the CreditCard held by the dialog
        // listener; the list is unchanged if none matches.
        owner.actionListener.owner.cardList.remove(owner.creditCard);
        owner.actionListener.owner.cardAdapter.notifyDataSetChanged();
        owner.actionListener.owner.loadCards();
    }

}
