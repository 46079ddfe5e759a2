/*
 * Row callback for tapping an account or deleting it at a position.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.UserAccountDetails;

public interface UserBankActionListener {
    void onItemSelect(UserAccountDetails account);
    void onItemDelete(UserAccountDetails account, int position);
}
