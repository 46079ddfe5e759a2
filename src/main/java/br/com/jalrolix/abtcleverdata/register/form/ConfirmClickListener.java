/*
 * Disables the personal-data confirm button and runs submitForm. submitForm re-enables the button
 * if validation fails.
 */
package br.com.jalrolix.abtcleverdata.register.form;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final PersonalDataFragment fragment;

    ConfirmClickListener(PersonalDataFragment fag) {
        this.fragment = fag;
    }

    @Override
    public void onClick(View button) {
        fragment.confirmButton.setEnabled(false);
        fragment.submitForm();

    }
}
