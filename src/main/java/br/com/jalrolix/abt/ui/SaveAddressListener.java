/*
 * Click handler that saves the address form; it does nothing unless validateFields passes. It
 * disables editButton and shows loading. It then copies city, district, selected state code,
 * street, house number, complement, zip code and user id into the form's countryList. Finally it
 * sends that object with AddressApi.mergeAddress, using form.cepCallback as the result callback.
 */
package br.com.jalrolix.abt.ui;

import android.util.Log;
import android.view.View;

import br.com.jalrolix.abt.api.AddressApi;
import br.com.jalrolix.abt.address.StateInfo;

class SaveAddressListener implements android.view.View.OnClickListener {
    final RegisteredDataFragment form;

    SaveAddressListener(RegisteredDataFragment editAddressFragment) {
        form = editAddressFragment;
    }

    @Override
    public void onClick(View view) {
        Log.d("HELENA", form.countryList.getAdd_country());
        if (form.validateFields()) {
            // Disabled so the save cannot be sent twice while the request is running;
            // AddressSaveCallback re-enables it on both outcomes.
            form.editButton.setEnabled(false);
            form.mainMenuHandler.showLoading();
            form.countryList.setAdd_city(form.cityField.getText().toString());
            form.countryList.setAdd_district(form.districtField.getText().toString());
            // The spinner's items are the StateInfo entries StatesCallback put into ufAdapter, so
            // the cast matches them.
            form.countryList.setStt_code(((StateInfo) form.ufSpinner.getSelectedItem()).getStt_code());
            form.countryList.setAdd_street(form.streetField.getText().toString());
            // The house number is sent as an int, so text such as "0012" becomes 12.
            form.countryList.setAdd_housenumber(Integer.parseInt(form.numberField.getText().toString()));
            form.countryList.setAdd_complement(form.complementField.getText().toString());
            form.countryList.setAdd_zipcode(form.cepField.getText().toString());
            form.countryList.setUsr_id(form.getAccount().getUsr_id());
            AddressApi addressapi = new AddressApi(form.context);
            addressapi.setCallback(form.cepCallback);
            addressapi.mergeAddress(form.countryList, form.getAccessToken(), form.getLanguage());
            form.hideKeyboard();
        }
    }
}
