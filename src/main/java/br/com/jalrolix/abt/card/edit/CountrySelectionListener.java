/*
 * Copies the country spinner's selected text into the fragment's AddressRequest each time a
 * country is chosen, so ConfirmClickListener sends it. Clearing the selection changes nothing.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;
import android.widget.AdapterView;

class CountrySelectionListener implements AdapterView.OnItemSelectedListener {
        final RegisterAddressFragment fragment;

        CountrySelectionListener(RegisterAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            fragment.address.setAdd_country(fragment.countrySpinner.getSelectedItem().toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
