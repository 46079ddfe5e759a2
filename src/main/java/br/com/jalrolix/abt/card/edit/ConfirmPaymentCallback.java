/*
 * Handles the server's reply to a confirmed purchase by working directly on
 * ConfirmPurchaseFragment's package-level fields. On success it hides the loader, re-enables the
 * buy button and stores the first-purchase flag in the cache file. It then chooses the result
 * screen from the request's payment code. On failure it passes the message and status code to the
 * fragment's dialog and adds that dialog through the fragment manager, and
 * ConfirmDialogDismissListener closes it again.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.payment.BoletoPayment;
import br.com.jalrolix.abt.types.PaymentMethod;

class ConfirmPaymentCallback implements Callback<BoletoPayment> {

    final ConfirmPurchaseFragment fragment;

    ConfirmPaymentCallback(ConfirmPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSuccess(BoletoPayment response) {
        fragment.mainMenuHandler.hideLoading();

        fragment.buyButton.setEnabled(true);
        // The preferences and editor are saved to fragment fields rather than locals, so each
        // success replaces what those fields held. commit() writes synchronously, before any
        // result screen opens.
        fragment.sharedPreferences = fragment.context.getSharedPreferences(fragment.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        fragment.sharedPreferencesEditor = fragment.sharedPreferences.edit();
        fragment.sharedPreferencesEditor.putBoolean(fragment.context.getResources().getString(StringResourceIds.CACHE_IS_FIRST_PURCHASE_RUNNING), response.isFirstPurchase());
        fragment.sharedPreferencesEditor.commit();
        // Only three codes lead anywhere. Credit card and manual transfer both go to
        // showPurchaseResult; manual transfer passes the response's message and HTML, while credit
        // card passes nulls. Bank slip opens showBankSlip with the response itself. Any other code
        // leaves the screen as it is once the loader is hidden.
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
        // If showing the error dialog throws, the error message is shown as a toast. The button was already
        // re-enabled on the first line.
        try {
            fragment.buyButton.setEnabled(true);
            fragment.mainMenuHandler.hideLoading();
            // A new Bundle is built on each failure, so values from an earlier error never carry
            // over; the values sit under the keys error and statusCode.
            fragment.arguments = new Bundle();
            fragment.arguments.putString("error", errorMessage);
            fragment.arguments.putInt("statusCode", errorCode);
            fragment.progressDialog.setArguments(fragment.arguments);
            fragment.progressDialog.setOnDismissListener(new ConfirmDialogDismissListener(this));
            android.support.v4.app.FragmentTransaction fragmentTransaction = fragment.fragmentManager.beginTransaction();
            fragmentTransaction.add(fragment.progressDialog, "errorConfirmPayment");
            fragmentTransaction.commit();
        }
        catch (Exception e){
            Toast.makeText(fragment.context, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

}
