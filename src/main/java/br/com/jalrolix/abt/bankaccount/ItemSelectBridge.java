/*
 * Sends an account tapped in the user's bank list to the main menu handler's purchase screen.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.UserAccountDetails;

class ItemSelectBridge implements ItemSelectListener {
    final UserBankListFragment owner;

    ItemSelectBridge(UserBankListFragment userBankListFragment) {
        this.owner = userBankListFragment;
    }

    @Override
    public void onItemSelect(UserAccountDetails userAccountDetails) {
        owner.mainMenuHandler.showPurchase(userAccountDetails);
    }
}
