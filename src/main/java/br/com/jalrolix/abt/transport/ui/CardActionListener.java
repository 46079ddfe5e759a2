/*
 * Callbacks a card list raises when a card is edited or deleted, each with or without its list
 * position.
 */
package br.com.jalrolix.abt.transport.ui;

import br.com.jalrolix.abt.data.model.card.TransportCard;

public interface CardActionListener {
    void onEdit(TransportCard card);
    void onEditAt(TransportCard card, int itemPosition);
    void onDelete(TransportCard card);
    void onDeleteAt(TransportCard card, int itemPosition);
}
