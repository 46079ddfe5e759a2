/*
 * Reports a row's delete action with the account and its adapter position.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.UserAccountDetails;

public interface ItemDeleteListener {
    void onItemDelete(UserAccountDetails bankAccount, int position);
}
