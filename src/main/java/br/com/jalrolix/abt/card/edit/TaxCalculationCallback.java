/*
 * Takes the tax calculation result for ConfirmPurchaseFragment. On success it shows the chosen
 * value, tax and total and re-enables the buy button. On failure it shows the fragment's dialog
 * tagged errorTaxCalculated, whose TaxErrorDismissListener also pops the back stack.
 */
package br.com.jalrolix.abt.card.edit;

import android.os.Bundle;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.payment.transaction.TransactionTaxData;

class TaxCalculationCallback implements Callback<TransactionTaxData> {

    final ConfirmPurchaseFragment fragment;

    TaxCalculationCallback(ConfirmPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSuccess(TransactionTaxData response) {
        // A null response changes nothing, so the loader stays visible and the buy button keeps
        // its current state.
        if(response != null){
            fragment.buyButton.setEnabled(true);
            fragment.mainMenuHandler.hideLoading();
            fragment.valueChosenText.setText(response.getTrn_value());
            fragment.valueTaxText.setText(response.getTxd_tax());
            fragment.valueTotalText.setText(response.getTxd_calculatedvalue());
        }
    }

    @Override
    public void OnFailure(String errorMessage, int errorCode) {
        // The buy button is not re-enabled on this path, and any exception while adding the dialog
        // is caught and dropped.
        try{
            fragment.mainMenuHandler.hideLoading();
            fragment.arguments = new Bundle();
            fragment.arguments.putString("error", errorMessage);
            fragment.arguments.putInt("statusCode", errorCode);
            fragment.progressDialog.setArguments(fragment.arguments);
            fragment.progressDialog.addOnDismissListener(new TaxErrorDismissListener(this));
            android.support.v4.app.FragmentTransaction fragmentTransaction = fragment.fragmentManager.beginTransaction();
            fragmentTransaction.add(fragment.progressDialog, "errorTaxCalculated");
            fragmentTransaction.commit();

        }catch (Exception e){

        }
    }

}
