/*
 * Passes a bank tapped in OriginBankListFragment's list straight to the main menu handler's
 * selectBank.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.Bank;

class OriginBankSelectBridge implements BankSelectListener {
    final OriginBankListFragment owner;

    OriginBankSelectBridge(OriginBankListFragment originBankListFragment) {
        this.owner = originBankListFragment;
    }

    @Override
    public void onBankSelected(Bank bank) {
        owner.mainMenuHandler.selectBank(bank);
    }
}
