/*
 * Callback through which a bank list reports the bank the user tapped.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.Bank;

public interface BankSelectListener {
    void onBankSelected(Bank bank);
}
