/*
 * On each click, opens a new OriginBankDialogFragment under the tag "dialogOriginBank" and hides
 * the main loading indicator; the dialog shows its own progress bar.
 */
package br.com.jalrolix.abt.bankaccount;

import android.view.View;

class ShowAllBanksClickListener implements View.OnClickListener {
    final OriginBankListFragment owner;

    ShowAllBanksClickListener(OriginBankListFragment originBankListFragment) {
        this.owner = originBankListFragment;
    }

    @Override
    public void onClick(View view) {
        owner.dialog = new OriginBankDialogFragment();
        owner.dialog.show(owner.fragmentManager,"dialogOriginBank");
        owner.mainMenuHandler.hideLoading();
    }
}
