/*
 * When the card-list error dialog closes, refreshes the wallet for a transport-card purchase or
 * opens it for a wallet purchase. It does nothing extra for other selection types, and it always
 * dismisses the dialog.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.DialogInterface;
import br.com.jalrolix.abt.types.PurchaseType;

class CardListDismissListener implements DialogInterface.OnDismissListener {
    final CreditCardListCallback owner;

    CardListDismissListener(CreditCardListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.owner.selectionType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
            owner.owner.mainMenuHandler.refreshWallet();
        } else if (owner.owner.selectionType == PurchaseType.WALLET_PURCHASE.getCode()) {
            owner.owner.mainMenuHandler.openWallet();
        }
        owner.owner.progressDialog.dismiss();
    }
}
