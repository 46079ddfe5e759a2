/*
 * Registered by TransportCardListCallback on TransportCardHistoryFragment's ErrorDialog, and
 * reaches that fragment through the callback's owner field.
 */
package br.com.jalrolix.abt.transport.ui;

import android.content.DialogInterface;

class TransportCardDismissListener implements DialogInterface.OnDismissListener {

    final TransportCardListCallback owner;

    TransportCardDismissListener(TransportCardListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissing the history error dialog also hides the loader.
        owner.owner.mainMenuHandler.hideLoading();
        owner.owner.loader.dismiss();
    }
}
