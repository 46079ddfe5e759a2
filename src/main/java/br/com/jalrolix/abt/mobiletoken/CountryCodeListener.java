/*
 * Switches the phone field of SendSmsFragment between its two masks whenever the country spinner
 * changes, and stores the chosen Country in the fragment, where SendClickListener reads it.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import br.com.jalrolix.abt.device.Country;

class CountryCodeListener implements AdapterView.OnItemSelectedListener {
    final SendSmsFragment fragment;

    CountryCodeListener(SendSmsFragment sendSmsFragment) {
        fragment = sendSmsFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedCountry = (Country) fragment.countrySpinner.getSelectedItem();
        if (fragment.selectedCountry.getCode() == 1) {
            fragment.phoneEditText.setText("");
            fragment.phoneEditText.removeTextChangedListener(fragment.phoneMaskWatcher);
            fragment.phoneEditText.removeTextChangedListener(fragment.phoneFormatter);
            // setFilters replaces the whole filter array, so only this length limit applies
            // afterwards.
            fragment.phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
            fragment.phoneEditText.addTextChangedListener(fragment.phoneMaskWatcher);
        } else if (fragment.selectedCountry.getCode() == 55) {
            fragment.phoneEditText.setText("");
            fragment.phoneEditText.removeTextChangedListener(fragment.phoneFormatter);
            fragment.phoneEditText.removeTextChangedListener(fragment.phoneMaskWatcher);
            fragment.phoneEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            fragment.phoneEditText.addTextChangedListener(fragment.phoneFormatter);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
