/*
 * Carries out the user's choice of payment mode. For bank slip and manual transfer, it saves the
 * code, shows a short Snackbar and opens the wallet screen with no card. For credit card, it saves
 * the code, shows a Snackbar and fetches the wallet's cards, leaving navigation to
 * PaymentOptionCallback. Codes matching none of these do nothing.
 */
package br.com.jalrolix.abt.paymentform;

import android.support.design.widget.Snackbar;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.data.model.payment.method.PaymentRecord;
import br.com.jalrolix.abt.types.PaymentMethod;
import br.com.jalrolix.abt.types.PurchaseType;

class PaymentTypeSelectedListener implements PaymentTypeListener {

    final PaymentFormFragment fragment;

    PaymentTypeSelectedListener(PaymentFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPaymentTypeSelected(PaymentRecord record) {
        // The code is saved before navigation, so the last chosen form is stored even if a later
        // step fails.
        if (record.getPaym_code() == PaymentMethod.BankSlip.getCode()) {
            fragment.saveLastPaymentForm(record.getPaym_code());

            try {
                // Exceptions from the Snackbar are swallowed, so navigation still runs if the
                // message cannot be shown.
                Snackbar.make(fragment.rootView, fragment.context.getResources().getString(StringResourceIds.bankslip_choose), Snackbar.LENGTH_SHORT)
                        .show();
            }catch(Exception e){
            }

            // Selection mode takes precedence: showWalletAt gets the purchase type directly, and
            // the purchase-type branches are skipped.
            if(fragment.selectionMode) {
                fragment.mainMenuHandler.showWalletAt(null, fragment.purchaseType);
            }
            else {
                if (fragment.purchaseType == PurchaseType.WALLET_PURCHASE.getCode()) {
                    fragment.mainMenuHandler.showWallet(null);
                } else if (fragment.purchaseType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
                    fragment.mainMenuHandler.showWalletDetails(null, fragment.transportCard);
                }
            }
        }
        else if(record.getPaym_code() == PaymentMethod.CreditCard.getCode()){
            fragment.saveLastPaymentForm(record.getPaym_code());

            try{
                Snackbar.make(fragment.rootView, fragment.context.getResources().getString(StringResourceIds.credit_card_choose), Snackbar.LENGTH_SHORT)
                        .show();
            }catch(Exception e){

            }

            // There is no navigation here. It happens when the card list arrives in
            // PaymentOptionCallback.
            fragment.requestWalletInfo();

        }
        else if(record.getPaym_code() == PaymentMethod.Transference.getCode()){
        }
        else if(record.getPaym_code() == PaymentMethod.ManualTransfer.getCode()){
            fragment.saveLastPaymentForm(record.getPaym_code());

            try {
                Snackbar.make(fragment.rootView, fragment.context.getResources().getString(StringResourceIds.manualTransfer_choose), Snackbar.LENGTH_SHORT)
                        .show();
            }catch(Exception e){
            }

            // Navigates exactly as the bank slip branch does.
            if(fragment.selectionMode) {
                fragment.mainMenuHandler.showWalletAt(null, fragment.purchaseType);
            }
            else {
                if (fragment.purchaseType == PurchaseType.WALLET_PURCHASE.getCode()) {
                    fragment.mainMenuHandler.showWallet(null);
                } else if (fragment.purchaseType == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
                    fragment.mainMenuHandler.showWalletDetails(null, fragment.transportCard);
                }
            }
        }
    }
}
