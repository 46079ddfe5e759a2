/*
 * Confirm-button listener for the personal data form. It disables the button and then calls
 * submitForm. RegisterUserCallback enables the button again on both failure and success.
 */
package br.com.jalrolix.abt.card.edit;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
        final PersonalDataFragment fragment;

        RegisterClickListener(PersonalDataFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.confirmButton.setEnabled(false);
            fragment.submitForm();
        }
    }
