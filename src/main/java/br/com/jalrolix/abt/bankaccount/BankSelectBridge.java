/*
 * Forwards a bank chosen in the search dialog to the main menu handler, after hiding the keyboard
 * and closing the dialog.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.Bank;

class BankSelectBridge implements BankSelectListener {
    final OriginBankDialogFragment owner;

    BankSelectBridge(OriginBankDialogFragment originBankDialogFragment) {
        this.owner = originBankDialogFragment;
    }

    @Override
    public void onBankSelected(Bank bank) {
        owner.hideKeyboard();
        owner.dialog.dismiss();
        owner.mainMenuHandler.selectBank(bank);
    }
}
