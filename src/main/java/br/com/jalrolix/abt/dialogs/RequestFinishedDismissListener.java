/*
 * Click listener that closes the owning RequestFinishedDialogFragment's dialog, doing nothing
 * while that field is still null.
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;

/**
 * Listener to the confirm button
 */
class RequestFinishedDismissListener implements View.OnClickListener {

    final RequestFinishedDialogFragment owner;

    RequestFinishedDismissListener(RequestFinishedDialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.dialog != null) {
            this.owner.dialog.dismiss();
        }
    }
}
