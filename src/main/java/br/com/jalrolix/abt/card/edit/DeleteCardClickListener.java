/*
 * Handles the yes/no dialog opened by a card's delete action. On yes it shows the loader and sends
 * the card id to DeleteCardClient with the user's access token and the fragment's accessToken
 * field, reporting to CardDeleteCallbackAlt. Pressing no does nothing here.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.DialogInterface;
import br.com.jalrolix.abt.wallet.card.CardBase;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.api.service.creditcard.DeleteCardClient;

class DeleteCardClickListener implements DialogInterface.OnClickListener {
    final CardActionListener actionListener;
    /**
     * The full card is kept so the callback can remove it from the fragment's list after a
     * successful delete.
     */
    final CreditCard creditCard;
    final CardBase cardBase;

    DeleteCardClickListener(CardActionListener listener, CreditCard creditCard, CardBase cardBase) {
        this.actionListener = listener;
        this.creditCard = creditCard;
        this.cardBase = cardBase;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            DeleteCardClient deleteCardClient = new DeleteCardClient(actionListener.owner.context);
            deleteCardClient.setListener(new CardDeleteCallbackAlt(this));
            actionListener.owner.mainMenuHandler.showLoading();
            deleteCardClient.delete(cardBase, actionListener.owner.userSession.getAccess_token(), actionListener.owner.accessToken);
        }
    }

}
