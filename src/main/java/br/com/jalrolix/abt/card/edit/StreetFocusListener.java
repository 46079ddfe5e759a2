/*
 * Focus listener for the address fragment's street field that clears the field's error on every
 * focus change, gained or lost.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

class StreetFocusListener implements View.OnFocusChangeListener {
        final RegisterAddressFragment fragment;

        StreetFocusListener(RegisterAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            fragment.streetField.setError(null);
        }
    }
