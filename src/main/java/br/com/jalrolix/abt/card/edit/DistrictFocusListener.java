/*
 * Focus listener for the address fragment's district field that clears the field's error on every
 * focus change, gained or lost.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

class DistrictFocusListener implements View.OnFocusChangeListener {
        final RegisterAddressFragment fragment;

        DistrictFocusListener(RegisterAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            fragment.districtField.setError(null);
        }
    }
