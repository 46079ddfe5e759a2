package br.com.jalrolix.abt.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * On every text change, re-applies the maximum lengths: number 5, complement 100 and district 200
 * characters.
 */
class FieldLengthWatcher implements TextWatcher {
    final EditAddressFragment form;

    FieldLengthWatcher(EditAddressFragment editAddressFragment) {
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
        // setFilters replaces any filters already on the field instead of adding to them.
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
