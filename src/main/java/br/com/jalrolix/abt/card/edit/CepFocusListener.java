/*
 * Focus listener for the address fragment's CEP field that clears the field's error on every focus
 * change, gained or lost.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

class CepFocusListener implements View.OnFocusChangeListener {
        final RegisterAddressFragment fragment;

        CepFocusListener(RegisterAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            fragment.cepField.setError(null);
        }
    }
