/*
 * Callback through which a list hands back the company account the user picked.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.CompanyAccount;

public interface AccountSelectListener {
    void onAccountSelected(CompanyAccount bankAccount);
}
