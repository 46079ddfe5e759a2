/*
 * Closes the bank search dialog on a click, hiding the keyboard first while the search view is
 * still attached.
 */
package br.com.jalrolix.abt.bankaccount;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
    final OriginBankDialogFragment owner;

    CloseDialogClickListener(OriginBankDialogFragment originBankDialogFragment) {
        this.owner = originBankDialogFragment;
    }

    @Override
    public void onClick(View view) {
        owner.hideKeyboard();
        owner.dialog.dismiss();
    }
}
