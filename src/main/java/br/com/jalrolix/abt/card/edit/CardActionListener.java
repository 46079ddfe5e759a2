/*
 * Turns card-list gestures into actions for the owning CreditCardListFragment. A delete tap, or a
 * long press outside selection mode, opens a yes/no dialog whose click listener sends the delete
 * request. A tap in selection mode hands the chosen card and the fragment's selectionType to the
 * menu handler.
 */
package br.com.jalrolix.abt.card.edit;

import android.app.AlertDialog;
import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.wallet.card.CardBase;
import br.com.jalrolix.abt.wallet.card.CreditCard;

class CardActionListener implements CardListener {
    final CreditCardListFragment owner;

    CardActionListener(CreditCardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDelete(CreditCard creditCard) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        // Only the card id is copied into the CardBase, so the delete request carries just that
        // id, while the full CreditCard is kept for removing it from the list afterwards.
        final CardBase cardBase = new CardBase();
        cardBase.setCc_id(creditCard.getCc_id());
        final DeleteCardClickListener dialogClickListener = new DeleteCardClickListener(CardActionListener.this, creditCard, cardBase);

        // One listener serves both buttons and checks which one was pressed, so only yes starts
        // the delete.
        builder.setMessage(owner.context.getResources().getString(R.string.text_creditcard_message_delete))
                .setPositiveButton(owner.context.getResources().getString(R.string.dialog_yes_button), dialogClickListener)
                .setNegativeButton(owner.context.getResources().getString(R.string.dialog_no_button), dialogClickListener).show();
    }

    @Override
    public void onLongPress(CreditCard creditCard) {
        // Get builder and create dialog to delete
        if (!owner.selectable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
            final CardBase cardBase = new CardBase();
            cardBase.setCc_id(creditCard.getCc_id());
            final SelectableDeleteClickListener dialogClickListener = new SelectableDeleteClickListener(CardActionListener.this, creditCard, cardBase);

            builder.setMessage(owner.context.getResources().getString(R.string.text_creditcard_message_delete))
                    .setPositiveButton(owner.context.getResources().getString(R.string.dialog_yes_button), dialogClickListener)
                    .setNegativeButton(owner.context.getResources().getString(R.string.dialog_no_button), dialogClickListener).show();
        }
    }

    @Override
    public void onSelect(CreditCard creditCard) {
        // Selection acts only in selection mode, while the long-press delete above acts only
        // outside it.
        if (owner.selectable) {
            if (owner.mainMenuHandler != null) {
                owner.mainMenuHandler.showWalletAt(creditCard, owner.selectionType);
            }
        }
    }

}
