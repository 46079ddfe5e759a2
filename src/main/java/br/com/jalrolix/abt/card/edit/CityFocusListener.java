/*
 * Focus listener for the address fragment's city field that clears the field's error on every
 * focus change, gained or lost.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

class CityFocusListener implements View.OnFocusChangeListener {
        final RegisterAddressFragment fragment;

        CityFocusListener(RegisterAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            fragment.cityField.setError(null);
        }
    }
