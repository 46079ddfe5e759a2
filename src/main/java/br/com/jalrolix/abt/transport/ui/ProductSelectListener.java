/*
 * Callback raised when a card product is chosen.
 */
package br.com.jalrolix.abt.transport.ui;

import br.com.jalrolix.abt.data.model.card.CardApplication;

public interface ProductSelectListener {
    void onProductSelected(CardApplication item);
}
