package br.com.jalrolix.abt.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * Field inputs managers.
 * This class watches for the raw inputs and forces a maximum length
 */
class FieldLengthWatcher implements TextWatcher {
    final RegisterFragment owner;

    FieldLengthWatcher(RegisterFragment user) {
        owner = user;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.emailField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        owner.passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        owner.confirmPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }
}
