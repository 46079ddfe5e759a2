/*
 * Handles the reply to an address save for RegisterAddressFragment. On failure it restores the
 * confirm button and the loader, then shows the fragment's shared dialog with the error text and
 * status code. On success it records the returned address id, shows the receipt and, depending on
 * the fragment's purchase state, opens or refreshes the wallet.
 */
package br.com.jalrolix.abt.card.edit;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.address.AddressSaveResult;
import br.com.jalrolix.abt.types.PurchaseType;

class CardEditCallback implements Callback<AddressSaveResult> {
    final RegisterAddressFragment mainActivity;
    CardEditCallback(RegisterAddressFragment activity){
        this.mainActivity = activity;
    }

    @Override
    public void OnFailure(String error, int statusCode) {


        // The button and loader are restored first, so they recover even if a later step throws
        // and the catch ends the method before the dialog is shown.
        try {

            mainActivity.confirmButton.setEnabled(true);

            mainActivity.mainMenuHandler.hideLoading();

            Bundle arguments = new Bundle();
            arguments.putString("error", error);
            arguments.putInt("statusCode", statusCode);

            mainActivity.dialogs.setArguments(arguments);

            FragmentTransaction transaction = mainActivity.fragmentManager.beginTransaction();
            transaction.add(mainActivity.dialogs, "errorMergeAddress");
            transaction.commit();
        }catch (Exception ignored) {

        }
    }

    @Override
    public void OnSuccess(AddressSaveResult model) {
           // A null model throws here, before the button or loader is touched.
           mainActivity.setAddId(model.getAdd_id());
            mainActivity.confirmButton.setEnabled(true);
            mainActivity.mainMenuHandler.hideLoading();
            mainActivity.mainMenuHandler.showReceipt();

            // Purchase states other than these two codes get the receipt only.
            if(mainActivity.stateIndex == PurchaseType.WALLET_PURCHASE.getCode()){
                mainActivity.mainMenuHandler.openWallet();

            }else if(mainActivity.stateIndex == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()){
                mainActivity.mainMenuHandler.refreshWallet();
            }
    }
}
