/*
 * When the card list error dialog closes, moves to checkout and dismisses the loader dialog of the
 * fragment reached through the callback.
 */
package br.com.jalrolix.abt.transport.ui;

import android.content.DialogInterface;

class ListDismissListener implements DialogInterface.OnDismissListener  {
    final CardListLoadCallback callback;
    ListDismissListener(CardListLoadCallback callback){
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.fragment.mainMenuHandler.showCheckout();
        callback.fragment.loader.dismiss();
    }
}
