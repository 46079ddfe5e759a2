package br.com.jalrolix.abt.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * Caps the e-mail field of the password reset at 100 characters.
 */
class ForgotPasswordTextWatcher implements TextWatcher {
    final ForgotPasswordFragment owner;

    ForgotPasswordTextWatcher(ForgotPasswordFragment owner) {
        this.owner = owner;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.emailField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    }
}
