/*
 * Formats the CEP field as the user types. Each change caps the field at 10 characters. It applies
 * a five-slot mask while the text is at most 5 characters and the five-plus-four mask once it is
 * longer, then moves the cursor to the end. One MaskState is kept across changes and shared by
 * both masks.
 */
package br.com.jalrolix.abtcleverdata;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import br.com.jalrolix.abt.util.FormatUtils;

class CepMaskWatcher implements TextWatcher {

    final AddressFragment owner;
    String defaultMask;
    String cepMask;
    FormatUtils.MaskState maskFormatter;

    CepMaskWatcher(AddressFragment owner) {
        this.owner = owner;
        defaultMask = "#####";
        cepMask = "#####-####";
        maskFormatter = new FormatUtils.MaskState();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The length filter is reinstalled on every change. Its limit of 10 equals the length of
        // the longer mask pattern. For example, text of length 6 already switches to the long
        // mask.
        owner.cepField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // Apply mask to CEP
        FormatUtils.applyMask(charSequence,
                owner.cepField,
                owner.cepField.getText().toString().length() <= 5 ? defaultMask : cepMask,
                maskFormatter);
        // Move cursor to end
        owner.cepField.setSelection(owner.cepField.getText().length());
    }
}
