/*
 * When the card list error dialog closes, moves to checkout and dismisses that dialog; fragment
 * here is the CardListCallback, so fragment.fragment reaches the details fragment.
 */
package br.com.jalrolix.abt.transport.ui;

import android.content.DialogInterface;

class CardListDismissListener implements DialogInterface.OnDismissListener {
    final CardListCallback fragment;

    CardListDismissListener(CardListCallback fragment){
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.fragment.mainMenuHandler.showCheckout();
        fragment.fragment.cardNavigator.dismiss();
    }
}
