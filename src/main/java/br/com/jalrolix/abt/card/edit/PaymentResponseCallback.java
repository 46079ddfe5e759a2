/*
 * Follows the same success and failure flow as ConfirmPaymentCallback on ConfirmPurchaseFragment's
 * fields, with two differences: success writes no first-purchase flag, and a failure while showing
 * the dialog is dropped without any message.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.Context;
import android.os.Bundle;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.payment.BoletoPayment;
import br.com.jalrolix.abt.types.PaymentMethod;

class PaymentResponseCallback implements Callback<BoletoPayment> {

    final ConfirmPurchaseFragment fragment;

    PaymentResponseCallback(ConfirmPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSuccess(BoletoPayment response) {
        fragment.mainMenuHandler.hideLoading();

        fragment.buyButton.setEnabled(true);
        fragment.sharedPreferences = fragment.context.getSharedPreferences(fragment.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        // The editor is opened and committed with no put, so the values in the cache file stay
        // unchanged; only the fragment's sharedPreferences and sharedPreferencesEditor fields are
        // reassigned.
        fragment.sharedPreferencesEditor = fragment.sharedPreferences.edit();
        fragment.sharedPreferencesEditor.commit();
        // Credit card shows the result with a null message and HTML, bank slip shows the slip
        // built from the response, and manual transfer shows the response's message and HTML; any
        // other code shows nothing new.
        if(fragment.purchaseRequest.getPaym_code() == PaymentMethod.CreditCard.getCode()){
            fragment.mainMenuHandler.showPurchaseResult(fragment.paymentType, fragment.getLastPaymentForm(), null, null);
        } else if(fragment.purchaseRequest.getPaym_code() == PaymentMethod.BankSlip.getCode()){
            fragment.mainMenuHandler.showBankSlip(response, fragment.getAccessToken(), fragment.getLanguage());
        } else if(fragment.purchaseRequest.getPaym_code() == PaymentMethod.ManualTransfer.getCode()){
            fragment.mainMenuHandler.showPurchaseResult(fragment.paymentType, fragment.getLastPaymentForm(), response.getMessage(), response.getHtml());
        }
    }

    @Override
    public void OnFailure(String errorMessage, int errorCode) {
        try {
            fragment.buyButton.setEnabled(true);
            fragment.mainMenuHandler.hideLoading();
            fragment.arguments = new Bundle();
            fragment.arguments.putString("error", errorMessage);
            fragment.arguments.putInt("statusCode", errorCode);
            fragment.progressDialog.setArguments(fragment.arguments);
            // ErrorDialogDismissListener reaches back through this callback to dismiss the
            // fragment's dialog; the tag is the same one ConfirmPaymentCallback uses.
            fragment.progressDialog.setOnDismissListener(new ErrorDialogDismissListener(this));
            android.support.v4.app.FragmentTransaction fragmentTransaction = fragment.fragmentManager.beginTransaction();
            fragmentTransaction.add(fragment.progressDialog, "errorConfirmPayment");
            fragmentTransaction.commit();
        }
        catch (Exception e){

        }
    }

}
