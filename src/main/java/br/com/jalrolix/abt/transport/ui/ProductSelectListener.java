package br.com.jalrolix.abt.transport.ui;

import br.com.jalrolix.abt.data.model.card.Application2;

/**
 * Notified with the product the user picks.
 */
public interface ProductSelectListener {
    void onProductSelected(Application2 item);
}
