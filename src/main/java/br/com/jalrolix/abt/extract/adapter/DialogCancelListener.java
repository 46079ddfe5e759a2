/*
 * OK-button handler for the detail screen's alerts; it cancels whichever dialog was clicked and
 * never uses its stored fragment.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final ExtractDetailFragment detail;

    DialogCancelListener(ExtractDetailFragment detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
