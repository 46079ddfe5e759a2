/*
 * Receives events from CardEditFragment's card-entry view. Backing out of the first step returns
 * to the receipt screen. A finished entry is copied into a new CreditCard and handed to the wallet
 * screen along with the fragment's position.
 */
package br.com.jalrolix.abt.card.edit;

import android.util.Log;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.library.creditcardcustomview.creditCard.CreditCardData;
import br.com.jalrolix.library.creditcardcustomview.creditCard.CreditCardViewListener;

class CardInsertListener implements CreditCardViewListener {
    final CardEditFragment owner;

    CardInsertListener(CardEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPreviousFirst() {
        Log.d("teste", "PreviousFirst");
        owner.mainMenuHandler.showReceipt();
    }

    @Override
    public void onCardDone(CreditCardData card) {
        Log.d("teste","Done");
        CreditCard creditCard = new CreditCard();
        creditCard.setInserting_dateValid(card.getDateValid());
        creditCard.setInserting_cvv(card.getCvv());
        // The name is upper-cased with the default locale before it is stored.
        creditCard.setInserting_name(card.getName().toUpperCase());
        creditCard.setInserting_number(card.getNumber());
        owner.mainMenuHandler.showWalletAt(creditCard, owner.position);
    }

}
