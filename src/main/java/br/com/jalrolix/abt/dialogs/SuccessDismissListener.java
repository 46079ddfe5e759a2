/*
 * Click listener that closes the owning SuccessDialogFragment by dismissing its dialog field,
 * which must already be set.
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;

class SuccessDismissListener implements View.OnClickListener {

    final SuccessDialogFragment owner;

    SuccessDismissListener(SuccessDialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }

    @Override
    public void onClick(View v) {

        owner.dialog.dismiss();

    }

}
