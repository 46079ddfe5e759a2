/*
 * On each selection, writes the text of the selected country entry into the form's countryList,
 * which SaveAddressListener later fills with the rest of the address.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;
import android.widget.AdapterView;

class CountrySpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    final RegisteredDataFragment form;

    CountrySpinnerListener(RegisteredDataFragment editAddressFragment) {
        form = editAddressFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        form.countryList.setAdd_country(form.countrySpinner.getSelectedItem().toString());
    }

    /**
     * When nothing is selected, the last stored country is kept.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterview) {
    }
}
