/*
 * Two TextWatchers cap field lengths on a fragment they hold. Only onTextChanged does work: on
 * every text change it sets a LengthFilter on each of that fragment's fields. Until a watched
 * field first changes, those caps are not in place.
 */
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

    /**
     * Each call replaces the whole filter array of the three fields, so any other filter set on
     * them before is dropped. LengthFilter(100) cuts inserted text so the email field never
     * exceeds 100 characters.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.emailField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        owner.passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        owner.confirmPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }
}

class FieldLengthWatcher2 implements TextWatcher {
    final RegisteredDataFragment form;

    FieldLengthWatcher2(RegisteredDataFragment editAddressFragment) {
        form = editAddressFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // With a cap of 5, typing a sixth digit after "12345" is rejected by the filter.
        form.numberField.setFilters(new InputFilter[] {
            new android.text.InputFilter.LengthFilter(5)
        });
        form.complementField.setFilters(new InputFilter[] {
            new android.text.InputFilter.LengthFilter(100)
        });
        form.districtField.setFilters(new InputFilter[] {
            new android.text.InputFilter.LengthFilter(200)
        });
    }
}
