/*
 * Dialog button listener: a click cancels the dialog it came from, whatever the button id. It is
 * built with the personal data fragment.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
        final PersonalDataFragment fragment;

        CancelDialogListener(PersonalDataFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
        }
    }
