/*
 * Recharge button handler for the wallet fragment. It disables the button, then shows a message if
 * the wallet has no add id. Otherwise it reuses the payment form cached in shared preferences:
 * bank slip and manual transfer open the wallet screen directly, while credit card first shows
 * loading and fetches the wallet's cards. The card result goes to the fragment's wallet list
 * callback.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.view.View;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api.service.creditcard.GetCardsClient;
import br.com.jalrolix.abt.wallet.card.WalletCard;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.PurchaseType;

class PurchaseClickListener implements View.OnClickListener {
    final WalletFragment owner;

    PurchaseClickListener(WalletFragment walletFragment) {
        this.owner = walletFragment;
    }

    @Override
    public void onClick(View view) {
        owner.rechargeButton.setEnabled(false);
        if (owner.walletData.getAdd_id() == 0){
            owner.mainMenuHandler.showMessageRes(PurchaseType.WALLET_PURCHASE.getCode());
        }
        else {

            // Continue with the last used payment form, or let the user pick one
            owner.prefs = owner.context.getSharedPreferences(owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
            // The value defaults to 0 when nothing is cached, which sends the click to the card
            // option screen instead of a remembered form.
            int rechargeType = owner.prefs.getInt(owner.context.getResources().getString(StringResourceIds.CACHE_LAST_PAYMENT_FORM),0);
            if (rechargeType != 0){
                if (rechargeType == PaymentMethod.BankSlip.getCode()) {
                    owner.mainMenuHandler.showWallet(null);
                }
                else if (rechargeType == PaymentMethod.CreditCard.getCode()){
                    owner.mainMenuHandler.showLoading();
                    GetCardsClient cardTask= new GetCardsClient(owner.context);
                    WalletCard walletCard = new WalletCard();
                    walletCard.setWlt_id(owner.walletData.getWlt_id());
                    cardTask.setListener(owner.walletListCallback);
                    // The request is tied to the wallet id and access token of the current wallet
                    // data and to the fragment's language.
                    cardTask.get(walletCard,owner.walletData.getAccess_token(),owner.getLanguage());
                }
                else if (rechargeType == PaymentMethod.ManualTransfer.getCode()){
                    owner.mainMenuHandler.showWallet(null);
                }

            }
            else {
                // Loading is hidden and the button re-enabled here because no request is made on
                // this path.
                owner.mainMenuHandler.hideLoading();
                owner.mainMenuHandler.showCardOption(false,null, PurchaseType.WALLET_PURCHASE.getCode());
                owner.rechargeButton.setEnabled(true);

            }
        }
    }
}
