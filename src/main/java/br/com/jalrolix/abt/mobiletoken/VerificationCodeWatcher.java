package br.com.jalrolix.abt.mobiletoken;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * Caps the SMS verification code field at 6 characters.
 */
class VerificationCodeWatcher implements TextWatcher {
    final ConfirmSmsFragment outer;

    VerificationCodeWatcher(ConfirmSmsFragment outer) {
        this.outer = outer;
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        outer.smsCodeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }
}
