/*
 * Each tap creates a new terms-of-use dialog, stores it in termsDialog and shows it through
 * ContactFragment's child fragment manager. That manager is assigned in onCreateView, before the
 * listener is attached to the terms text.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

import br.com.jalrolix.abt.dialogs.TermsOfUseDialogFragment;

class TermsOfUseClickListener implements android.view.View.OnClickListener {
    final ContactFragment fragment;

    TermsOfUseClickListener(ContactFragment contactfragment) {
        fragment = contactfragment;
    }

    @Override
    public void onClick(View view) {
        fragment.termsDialog = new TermsOfUseDialogFragment();
        fragment.termsDialog.show(fragment.fragmentManager, "termsOfUseFromContact");
    }
}
