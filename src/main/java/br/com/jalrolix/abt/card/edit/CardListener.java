/*
 * Events that CreditCardsAdapter reports for a tapped, long-pressed or deleted card.
 */
package br.com.jalrolix.abt.card.edit;

import br.com.jalrolix.abt.wallet.card.CreditCard;

interface CardListener {
    void onDelete(CreditCard cc);

    void onLongPress(CreditCard cc);

    void onSelect(CreditCard cc);
}
