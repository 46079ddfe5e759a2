/*
 * Routes card list actions to TransportCardFragment. Plain edit and delete hand the card to the
 * menu handler. The positional variants load the card's number into the fragment's shared
 * cardRequest and pass the position and the add button on.
 */
package br.com.jalrolix.abt.transport.ui;

import br.com.jalrolix.abt.data.model.card.TransportCard;

class CardItemListener implements CardActionListener {
    final TransportCardFragment fragment;

    CardItemListener(TransportCardFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onEdit(TransportCard card) {
        fragment.mainMenuHandler.showCardList(card);
    }

    @Override
    public void onEditAt(TransportCard card, int itemPosition) {
        // After this loop cardRequest holds card's number whenever fragment.cards is non-empty;
        // with an empty list it keeps its previous number. DeleteClickListener later sends this
        // same request.
        for(TransportCard number : fragment.cards){
            String transport = card.getTc_number();
            fragment.cardRequest.setTc_number(transport);
        }
        fragment.sendItemPositionAndAddButton(itemPosition, fragment.addButton);
    }

    @Override
    public void onDelete(TransportCard card) {

        fragment.mainMenuHandler.showCardSelection(true,card);

    }

    @Override
    public void onDeleteAt(TransportCard card, int itemPosition) {
        for(TransportCard number : fragment.cards){
            String transport = card.getTc_number();
            fragment.cardRequest.setTc_number(transport);
        }
        fragment.sendItemPositionAndAddButton(itemPosition, fragment.addButton);
    }
}
