/*
 * Masks the ZIP field of AddressFragment as the user types. It uses the five-digit mask while the
 * text is at most 5 characters and the #####-#### form after that.
 */
package br.com.jalrolix.abtcleverdata.register.form;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import br.com.jalrolix.abt.util.FormatUtils;
import br.com.jalrolix.abt.util.FormatUtils.MaskState;

class CepTextWatcher implements TextWatcher {
    final AddressFragment owner;
    String shortMask;
    String longMask;
    /**
     * The same MaskState is passed to applyMask on every change, so whatever it tracks lasts
     * across keystrokes.
     */
    MaskState formatter;

    CepTextWatcher(AddressFragment owner) {
        this.owner = owner;
        shortMask = "#####";
        longMask = "#####-####";
        formatter = new MaskState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Raised to 10 on every change so the hyphenated long form fits, which replaces the
        // 5-character limit set in onViewCreated.
        owner.cepField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        FormatUtils.applyMask(s, owner.cepField, (owner.cepField.getText().toString().length() <= 5) ? shortMask : longMask, formatter);
        // Moves the cursor to the end, since applyMask may change the text length.
        owner.cepField.setSelection(owner.cepField.getText().length());
    }
}
