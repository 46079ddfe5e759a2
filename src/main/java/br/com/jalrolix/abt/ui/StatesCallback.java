/*
 * Receives the list of states for the address form. On success it builds ufAdapter from the list
 * and attaches it to ufSpinner. For an account with a non-zero usr_id it then requests the
 * registered data that RegisteredDataCallback fills in; with usr_id 0 it instead sets the main
 * menu button state for WALLET_PURCHASE to false. On failure it shows the shared error dialog with
 * a fixed message.
 */
package br.com.jalrolix.abt.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.address.StateInfo;
import br.com.jalrolix.abt.types.PurchaseType;

class StatesCallback implements Callback<ArrayList<StateInfo>> {
    final RegisteredDataFragment form;

    StatesCallback(RegisteredDataFragment editAddressFragment) {
        form = editAddressFragment;
    }

    @Override
    public void OnFailure(String s, int i) {
        android.os.Bundle bundle = new Bundle();
        // The server message s is replaced by a localized string, and only the status code is
        // passed through.
        bundle.putString("error", form.context.getResources().getString(StringResourceIds.register_address_uf_not_charged));
        bundle.putInt("statusCode", i);
        form.errorDialog.setArguments(bundle);
        form.errorDialog.setOnDismissListener(new StatesDismissListener(this));
        FragmentTransaction transaction = form.fragmentManager.beginTransaction();
        transaction.add(form.errorDialog, "errorStatesNotCharged");
        transaction.commit();
        // Only this failure path hides loading here; after a success with a non-zero usr_id,
        // RegisteredDataCallback hides it.
        form.mainMenuHandler.hideLoading();
    }

    @Override
    public void OnSuccess(ArrayList<StateInfo> arraylist) {
        // Built before the data request is sent, so RegisteredDataCallback can match stored state
        // codes against the adapter.
        form.ufAdapter = new ArrayAdapter<>(form.context, LayoutIds.spinner_item, ViewIds.spinner_item_textview, arraylist);
        form.ufAdapter.setDropDownViewResource(LayoutIds.spinner_item_dropdown);
        form.ufSpinner.setAdapter(form.ufAdapter);
        form.ufSpinner.setOnItemSelectedListener(new StateSpinnerListener(this));
        if(form.getAccount().getUsr_id() != 0) {
            form.dataRequest.fetchRegisteredData(form.user, form.getAccessToken(), form.getLanguage());
        } else {
            form.mainMenuHandler.setButtonState(false, PurchaseType.WALLET_PURCHASE.getCode());
        }
    }
}
