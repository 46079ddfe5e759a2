/*
 * One watcher shared by the number, complement, district and city fields. Every text change in any
 * of them sets length caps on all four: number 5, complement 100, city and district 200
 * characters.
 */
package br.com.jalrolix.abt.card.edit;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

class FieldLengthWatcher implements TextWatcher {
    final RegisterAddressFragment fragment;

    FieldLengthWatcher(RegisterAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // Setting filters replaces each field's existing filter list. The caps take effect only
        // after the first change in a watched field, so that first change is not limited.
        fragment.numberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        fragment.complementField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        fragment.cityField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        fragment.districtField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
    }

}
