/*
 * Routes a tapped company account to the purchase confirmation, with purchaseType choosing the
 * overload. The wallet code passes the WalletCardPayment and the transport-card code passes the
 * AppCardInfo, each together with the selected user account. Any other code ignores the tap.
 */
package br.com.jalrolix.abt.bankaccount;

import br.com.jalrolix.abt.account2.CompanyAccount;
import br.com.jalrolix.abt.types.PurchaseType;

class DestinyAccountSelectBridge implements AccountSelectListener {
    final DestinyAccountListFragment owner;

    DestinyAccountSelectBridge(DestinyAccountListFragment destinyAccountListFragment) {
        this.owner = destinyAccountListFragment;
    }

    @Override
    public void onAccountSelected(CompanyAccount bankAccount) {
        if(owner.purchaseType== PurchaseType.WALLET_PURCHASE.getCode()){
            owner.mainMenuHandler.showPurchaseConfirmation(owner.accountListener,owner.selectedAccount,
                    bankAccount);
        }
        else if(owner.purchaseType== PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()){
            owner.mainMenuHandler.showPurchaseConfirmation(owner.bankListener,
                    owner.selectedAccount,bankAccount);
        }
    }
}
