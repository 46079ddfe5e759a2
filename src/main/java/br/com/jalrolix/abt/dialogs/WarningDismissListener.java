/*
 * Click listener that closes the owning WarningDialogFragment's dialog, doing nothing while that
 * field is still null.
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;

class WarningDismissListener implements View.OnClickListener {

    final WarningDialogFragment owner;

    WarningDismissListener(WarningDialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }

    @Override
    public void onClick(View v) {

        if (this.owner.dialog != null) {
            this.owner.dialog.dismiss();
        }
    }
}
