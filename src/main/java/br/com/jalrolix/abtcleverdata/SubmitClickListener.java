/*
 * Submit handler for AddressFragment. When validateForm passes, it disables the edit button, shows
 * loading and copies the form into the fragment's countryList. It then sends countryList through
 * AddressApi.mergeAddress with the fragment's cepCallback and hides the keyboard. An invalid form
 * leaves everything as it is.
 */
package br.com.jalrolix.abtcleverdata;

import android.view.View;

import br.com.jalrolix.abt.address.StateInfo;
import br.com.jalrolix.abt.api.AddressApi;

class SubmitClickListener implements View.OnClickListener {

    final AddressFragment owner;

    SubmitClickListener(AddressFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.validateForm()) {
            // Disabled before the request goes out, so a second tap cannot send it again while it
            // is pending.
            owner.editButton.setEnabled(false);
            owner.mainMenuHandler.showLoading();

            owner.countryList.setAdd_city(owner.cityField.getText().toString());
            owner.countryList.setAdd_district(owner.districtField.getText().toString());
            // Casts the spinner's selected item to StateInfo, so the spinner must hold StateInfo
            // items and have a selection.
            owner.countryList.setStt_code(((StateInfo) owner.ufSpinner.getSelectedItem()).getStt_code());
            owner.countryList.setAdd_street(owner.streetField.getText().toString());
            // validateForm only requires a non-empty number, so text that is not an integer makes
            // parseInt throw NumberFormatException out of onClick.
            owner.countryList.setAdd_housenumber(Integer.parseInt(owner.numberField.getText().toString()));
            owner.countryList.setAdd_complement(owner.complementField.getText().toString());
            // The CEP is sent exactly as the field shows it, mask characters included.
            owner.countryList.setAdd_zipcode(owner.cepField.getText().toString());
            owner.countryList.setAdd_country("Brasil");
            owner.countryList.setUsr_id(owner.getAccount().getUsr_id());

            AddressApi addUserAddress = new AddressApi(owner.context);
            addUserAddress.setCallback(owner.cepCallback);
            addUserAddress.mergeAddress(owner.countryList, owner.getAccessToken(), owner.getLanguage());

            owner.hideKeyboard();
        }
    }
}
