package br.com.jalrolix.abt.changepassword;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * One instance is shared by all three password fields. Any keystroke in one of them caps all three
 * at 50 characters.
 */
class PasswordLengthWatcher implements TextWatcher {
    final ChangePasswordFragment outer;

    PasswordLengthWatcher(ChangePasswordFragment outer) {
        this.outer = outer;
    }

    /**
     * Limitar a quantidade de caracteres conforme o usuário digita.
     *
     * @param s      s
     * @param start  start
     * @param before before
     * @param count  count
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setFilters replaces each field's filters, so any filter set on these fields earlier is
        // dropped.
        outer.oldPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        outer.newPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        outer.confirmPasswordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
