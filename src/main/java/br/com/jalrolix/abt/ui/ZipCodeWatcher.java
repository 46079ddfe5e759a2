/*
 * Formats the zip code field as the user types and starts a lookup once the code is complete.
 * onTextChanged caps the field at nine characters, applies the "#####-###" mask and moves the
 * cursor to the end. afterTextChanged calls searchCep and hides the keyboard when the text length
 * equals the mask length.
 */
package br.com.jalrolix.abt.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import br.com.jalrolix.abt.util.FormatUtils;

class ZipCodeWatcher implements TextWatcher {
    String mask;
    FormatUtils.MaskState maskFormatter;
    final RegisteredDataFragment form;

    ZipCodeWatcher(RegisteredDataFragment editAddressFragment) {
        form = editAddressFragment;
        mask = "#####-###";
        maskFormatter = new FormatUtils.MaskState();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // search the address once the zip code is complete
        if(mask.length() == editable.toString().length()) {
            form.searchCep(editable.toString());
            form.hideKeyboard();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // The limit of 9 equals the mask length, so the field cannot grow past the length that
        // afterTextChanged treats as complete; for example, "12345-678" has 9 characters.
        form.cepField.setFilters(new InputFilter[] {
            new android.text.InputFilter.LengthFilter(9)
        });
        FormatUtils.applyMask(charsequence, form.cepField, mask, maskFormatter);
        EditText edittext = form.cepField;
        // Putting the cursor at the end keeps typing appending after the masked text.
        edittext.setSelection(edittext.getText().length());
    }
}
