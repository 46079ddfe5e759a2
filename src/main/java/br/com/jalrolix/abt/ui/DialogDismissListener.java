/*
 * Button handler for the confirm-email fragment's alert dialog; pressing the button cancels the
 * dialog and does nothing else.
 */
package br.com.jalrolix.abt.ui;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final ConfirmEmailFragment owner;

    DialogDismissListener(ConfirmEmailFragment dialogowner) {
        owner = dialogowner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();


    }

}
