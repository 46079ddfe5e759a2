/*
 * Click listener that closes the owning TermsOfUseDialogFragment by dismissing its dialog field,
 * which must already be set.
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;

class TermsDismissListener implements View.OnClickListener {

    final TermsOfUseDialogFragment owner;

    TermsDismissListener(TermsOfUseDialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }

    @Override
    public void onClick(View v) {

        owner.dialog.dismiss();

    }

}
