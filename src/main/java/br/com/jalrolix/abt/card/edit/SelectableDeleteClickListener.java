/*
 * Handles the yes/no dialog opened by a long press outside selection mode. On yes it sends the
 * same delete request as DeleteCardClickListener, but it reports to CardDeleteCallback, which logs
 * a failure to show the error dialog instead of falling back to a snackbar.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.DialogInterface;
import br.com.jalrolix.abt.wallet.card.CardBase;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.api.service.creditcard.DeleteCardClient;

class SelectableDeleteClickListener implements DialogInterface.OnClickListener {
    final CardActionListener actionListener;
    final CreditCard creditCard;
    final CardBase cardBase;

    SelectableDeleteClickListener(CardActionListener listener, CreditCard creditCard, CardBase cardBase) {
        this.actionListener = listener;
        this.creditCard = creditCard;
        this.cardBase = cardBase;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button, including no, leaves the card untouched.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            DeleteCardClient deleteCardClient = new DeleteCardClient(actionListener.owner.context);
            deleteCardClient.setListener(new CardDeleteCallback(this));
            actionListener.owner.mainMenuHandler.showLoading();
            deleteCardClient.delete(cardBase, actionListener.owner.userSession.getAccess_token(), actionListener.owner.accessToken);
        }
    }
}
