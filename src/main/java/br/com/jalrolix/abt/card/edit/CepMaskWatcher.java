/*
 * Text watcher on the CEP field that keeps the input in the #####-### form and starts an address
 * lookup once the text is complete. onTextChanged caps the length and masks the text through one
 * MaskState kept for this watcher. afterTextChanged then compares the result's length with the
 * mask's length.
 */
package br.com.jalrolix.abt.card.edit;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import br.com.jalrolix.abt.util.FormatUtils;

class CepMaskWatcher implements TextWatcher {
    final RegisterAddressFragment fragment;
    String mask;
    FormatUtils.MaskState formatter;

    CepMaskWatcher(RegisterAddressFragment fragment) {
        this.fragment = fragment;

        this.mask = "#####-###";
        formatter = new FormatUtils.MaskState();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The lookup fires when the text reaches nine characters, e.g. "01310-100", and fires
        // again on any later change that leaves nine characters.
        if (mask.length() == s.toString().length()) {
            fragment.searchCep(s.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

        // A cap of nine matches the mask's length, dash included, so nothing more can be typed
        // once the form is complete.
        fragment.cepField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});

        FormatUtils.applyMask(s, fragment.cepField, mask, formatter);
        // applyMask may rewrite the field's text, so the cursor is moved to its end afterwards.
        fragment.cepField.setSelection(fragment.cepField.getText().length());
    }

}
