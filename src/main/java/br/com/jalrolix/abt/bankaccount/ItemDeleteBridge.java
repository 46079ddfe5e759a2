/*
 * Turns a delete request from a list row into UserBankListFragment's confirmation snackbar,
 * passing along the account and its row position.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.UserAccountDetails;

class ItemDeleteBridge implements ItemDeleteListener {
    final UserBankListFragment owner;

    ItemDeleteBridge(UserBankListFragment userBankListFragment) {
        this.owner = userBankListFragment;
    }

    @Override
    public void onItemDelete(UserAccountDetails bankAccount, int position) {
        UserBankListFragment.requestDeletion(owner, bankAccount, position);
    }
}
