/*
 * Opens a new terms of use dialog on the register fragment's fragment manager, tagged termsOfUse,
 * each time the view is clicked.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;
import br.com.jalrolix.abt.dialogs.TermsOfUseDialogFragment;

class TermsClickListener implements View.OnClickListener {
    final RegisterFragment owner;

    TermsClickListener(RegisterFragment registerFragment) {
        this.owner = registerFragment;
    }

    @Override
    public void onClick(View view) {
        TermsOfUseDialogFragment termsDialog = new TermsOfUseDialogFragment();
        termsDialog.show(owner.fragmentManager, "termsOfUse");
    }
}
