/*
 * Handles the address confirm button. Once validateFields passes, it disables the button and shows
 * loading. It then copies each form field and the account's user id into the fragment's
 * AddressRequest. It sends that request with AddressApi.mergeAddress, and the result goes to the
 * fragment's registerCallback. The country is not read here; CountrySelectionListener writes it
 * into the same request.
 */
package br.com.jalrolix.abt.card.edit;

import android.util.Log;
import android.view.View;

import br.com.jalrolix.abt.address.StateInfo;
import br.com.jalrolix.abt.api.AddressApi;

class ConfirmClickListener implements View.OnClickListener {
        final RegisterAddressFragment fragment;

        ConfirmClickListener(RegisterAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            Log.d("PEDRO COUNTRY", fragment.address.getAdd_country());

            if (fragment.validateFields()) {

                // The button is disabled before the request is sent, so a second tap cannot start
                // another merge while this one runs.
                fragment.confirmButton.setEnabled(false);
                fragment.mainMenuHandler.showLoading();

                fragment.address.setAdd_city(fragment.cityField.getText().toString());
                fragment.address.setAdd_district(fragment.districtField.getText().toString());
                // The cast needs the state adapter that StateListCallback installs. The button is
                // only enabled after that load succeeds.
                fragment.address.setStt_code(((StateInfo) fragment.stateSpinner.getSelectedItem()).getStt_code());
                fragment.address.setAdd_street(fragment.streetField.getText().toString());
                // parseInt needs digits only, while validateFields only checks that the number is
                // not blank. The field's five-character cap keeps the value within int range.
                fragment.address.setAdd_housenumber(Integer.parseInt(fragment.numberField.getText().toString()));
                fragment.address.setAdd_complement(fragment.complementField.getText().toString());
                fragment.address.setAdd_zipcode(fragment.cepField.getText().toString());
                fragment.address.setUsr_id(fragment.getAccount().getUsr_id());

                AddressApi caller = new AddressApi(fragment.context);
                caller.setCallback(fragment.registerCallback);
                caller.mergeAddress(fragment.address, fragment.getAccessToken(), fragment.getLanguage());

                fragment.hideKeyboardIfFocused();
            }
        }
    }
