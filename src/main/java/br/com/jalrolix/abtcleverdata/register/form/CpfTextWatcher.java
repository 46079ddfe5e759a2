/*
 * Masks the document field of PersonalDataFragment as ###-##-####, which is 11 characters holding
 * 9 digits. The mask is applied on each text change and the cursor is then put at the end. One
 * MaskState is reused for every call.
 */
package br.com.jalrolix.abtcleverdata.register.form;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.jalrolix.abt.util.FormatUtils;
import br.com.jalrolix.abt.util.FormatUtils.MaskState;

class CpfTextWatcher implements TextWatcher {
    final PersonalDataFragment fragment;
    MaskState formatter;
    private String mask;

    CpfTextWatcher(PersonalDataFragment personalDataFragment) {
        fragment = personalDataFragment;
        formatter = new MaskState();
        mask = "###-##-####";
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        FormatUtils.applyMask(s.toString(), fragment.cpfInput, mask, formatter);
        fragment.cpfInput.setSelection(fragment.cpfInput.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {


    }
}
