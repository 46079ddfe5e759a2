package br.com.jalrolix.abt.card.edit;

import android.view.View;

class AddCardClickListener implements View.OnClickListener {
    final CreditCardListFragment owner;

    AddCardClickListener(CreditCardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.mainMenuHandler != null) {
            // No existing card is passed, so the add-card screen starts empty.
            owner.mainMenuHandler.showNewCreditCard(null, owner.selectionType);
        }
    }

}
