/*
 * Handles the outcome of saving the address form. Both paths re-enable editButton, which
 * SaveAddressListener disables before sending, and both hide the loading indicator. On failure,
 * the message and status code become the "error" and "statusCode" arguments of the form's shared
 * errorDialog, which is added through a fragment transaction. On success, the returned add_id is
 * stored on the form and a confirmation snackbar is shown.
 */
package br.com.jalrolix.abt.ui;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.address.AddressSaveResult;

class AddressSaveCallback implements Callback<AddressSaveResult> {
    final RegisteredDataFragment form;

    AddressSaveCallback(RegisteredDataFragment editAddressFragment) {
        form = editAddressFragment;
    }

    @Override
    public void OnFailure(String s, int i) {
        form.editButton.setEnabled(true);
        form.mainMenuHandler.hideLoading();
        android.os.Bundle bundle = new Bundle();
        bundle.putString("error", s);
        bundle.putInt("statusCode", i);
        // RegisteredDataCallback and StatesCallback fill this same errorDialog instance, so these
        // arguments replace any set earlier.
        form.errorDialog.setArguments(bundle);
        FragmentTransaction transaction = form.fragmentManager.beginTransaction();
        transaction.add(form.errorDialog, "errorEditAddress");
        transaction.commit();
    }

    @Override
    public void OnSuccess(AddressSaveResult addresssaveresult) {
        form.setAddId(addresssaveresult.getAdd_id());
        form.mainMenuHandler.hideLoading();
        form.editButton.setEnabled(true);
        try {
            Snackbar.make(form.editButton, form.context.getResources().getText(StringResourceIds.edit_address_save_successfully), Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }
}
