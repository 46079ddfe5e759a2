/*
 * Routes taps on rows of UserBankListFragment. A selection goes to mainMenuHandler together with
 * the listener that matches the fragment's selectedPosition, and a delete request opens the
 * fragment's confirmation dialog.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.types.PurchaseType;

//this class is the listener for detecting item selections
class BankAccountSelectionListener implements UserBankActionListener {
    final UserBankListFragment fragment;

    BankAccountSelectionListener(UserBankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelect(UserAccountDetails item) {
        // selectedPosition is compared with the PurchaseType codes; a value matching neither code
        // ignores the tap.
        if (fragment.selectedPosition == PurchaseType.WALLET_PURCHASE.getCode()) //wallet
            fragment.mainMenuHandler.selectBankAccount(item, fragment.accountListener);
        else if (fragment.selectedPosition == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode())
            fragment.mainMenuHandler.selectBankAccount(item, fragment.bankListener);
    }

    @Override
    public void onItemDelete(UserAccountDetails item, int position) {
        fragment.showDeleteDialog(item, position);
    }

}
