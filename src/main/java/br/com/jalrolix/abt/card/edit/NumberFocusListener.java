package br.com.jalrolix.abt.card.edit;

import android.view.View;

/**
 * Clears the number field's error whenever it gains or loses focus.
 */
class NumberFocusListener implements View.OnFocusChangeListener {
        final RegisterAddressFragment fragment;

        NumberFocusListener(RegisterAddressFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            fragment.numberField.setError(null);
        }
    }
