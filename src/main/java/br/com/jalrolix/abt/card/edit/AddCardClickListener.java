package br.com.jalrolix.abt.card.edit;

import android.view.View;
import br.com.jalrolix.abt.payment.CardPayment;

class AddCardClickListener implements View.OnClickListener {
    final CreditCardListFragment owner;

    AddCardClickListener(CreditCardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.mainMenuHandler != null) {
            // No existing card is passed, so the add-card screen starts empty. The cast gives the
            // null its type for the call.
            owner.mainMenuHandler.showNewCreditCard((CardPayment) null, owner.selectionType);
        }
    }

}
