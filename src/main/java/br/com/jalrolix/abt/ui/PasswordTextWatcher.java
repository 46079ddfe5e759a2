package br.com.jalrolix.abt.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * Caps the login fields: e-mail at 100 characters, password at 50.
 */
class PasswordTextWatcher implements TextWatcher {
    final LoginFragment owner;

    PasswordTextWatcher(LoginFragment owner) {
        this.owner = owner;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.emailField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        owner.passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }
}
