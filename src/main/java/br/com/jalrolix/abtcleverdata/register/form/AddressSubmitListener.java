/*
 * Handles the address confirm button. If AddressFragment.validateForm passes, it locks the button,
 * shows loading, copies each field into the fragment's address, and merges it through AddressApi,
 * with the result going to registerCallback.
 */
package br.com.jalrolix.abtcleverdata.register.form;

import android.util.Log;
import android.view.View;

import br.com.jalrolix.abt.address.StateInfo;
import br.com.jalrolix.abt.api.AddressApi;

class AddressSubmitListener implements View.OnClickListener {
    final AddressFragment fragment;

    AddressSubmitListener(AddressFragment addressfrag) {
        this.fragment = addressfrag;
    }

    @Override
    public void onClick(View button) {
        Log.d("LUCAS COUNTRY", fragment.address.getAdd_country());
        if(fragment.validateForm()) {
            fragment.confirmButton.setEnabled(false);
            fragment.mainMenuHandler.showLoading();
            fragment.address.setAdd_city(fragment.cityField.getText().toString());
            fragment.address.setAdd_district(fragment.districtField.getText().toString());
            // The selected spinner item must be a StateInfo for this cast to succeed.
            fragment.address.setStt_code(((StateInfo)fragment.stateSpinner.getSelectedItem()).getStt_code());
            fragment.address.setAdd_street(fragment.streetField.getText().toString());
            // parseInt expects only digits. validateForm only checks that the number field is
            // non-empty, so any other text throws NumberFormatException here.
            fragment.address.setAdd_housenumber(Integer.parseInt(fragment.numberField.getText().toString()));
            fragment.address.setAdd_complement(fragment.complementField.getText().toString());
            // The ZIP is stored as shown in the field, including any hyphen the mask added.
            fragment.address.setAdd_zipcode(fragment.cepField.getText().toString());
            fragment.address.setUsr_id(fragment.getAccount().getUsr_id());

            AddressApi addressApi = new AddressApi(fragment.context);
            addressApi.setCallback(fragment.registerCallback);
            addressApi.mergeAddress(fragment.address, fragment.getAccessToken(), fragment.getLanguage());

            fragment.hideKeyboard();
        }

    }
}
