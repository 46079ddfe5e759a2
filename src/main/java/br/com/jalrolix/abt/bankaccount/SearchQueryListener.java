/*
 * Runs a new bank search on every text change in the dialog's search view, including when the text
 * is cleared. Submitting adds nothing, and both methods return false.
 */
package br.com.jalrolix.abt.bankaccount;

import android.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final OriginBankDialogFragment owner;

    SearchQueryListener(OriginBankDialogFragment originBankDialogFragment) {
        this.owner = originBankDialogFragment;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        OriginBankDialogFragment.runSearch(owner, s);
        return false;
    }
}
