/*
 * When the state-load error dialog is dismissed, this calls fetchAddressData on the address
 * fragment it reaches through the StateListCallback it holds. That retries loading the states.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
        final StateListCallback stateCallback;

        DialogDismissListener(StateListCallback stateCallback) {
            this.stateCallback = stateCallback;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            stateCallback.fragment.fetchAddressData();
        }
    }
