/*
 * Reports which saved user account a tapped list row represents.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.UserAccountDetails;

public interface ItemSelectListener {
    void onItemSelect(UserAccountDetails userAccountDetails);
}
