/*
 * Formats a phone field as digits are typed by inserting a mask character just before the last
 * character when the text reaches certain lengths. Each setText call fires this watcher again on
 * the new text, so one keystroke can trigger several insertions.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneNumberFormatWatcher implements TextWatcher {
    final ConfirmSmsFragment outer;

    PhoneNumberFormatWatcher(ConfirmSmsFragment outer) {
        this.outer = outer;
    }

    /**
     * Formatar o campo de digitação para telefone.
     *
     * @param editable editable
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String mask;
        StringBuilder mascara;
        String iniciais = outer.phoneEditText.getText().toString();
        int length = outer.phoneEditText.getText().length();
        // Text ending in a hyphen or a space is left as it is, so deleting back to a separator
        // does not add another one.
        if (!iniciais.endsWith("-") && !iniciais.endsWith(" ") && !iniciais.endsWith(" ")) {
            // A first character "4" becomes "(4". The nested call then sees length 2 and returns.
            if (length == 1) {
                if (iniciais.contains("(")) {
                    return;
                }
                mask = "(";
                mascara = new StringBuilder(iniciais);
                outer.phoneEditText.setText(mascara.insert(iniciais.length() - 1, mask).toString());
            } else if (length == 5) {
                if (iniciais.contains(")")) {
                    return;
                }
                mask = ")";
                mascara = new StringBuilder(iniciais);
                outer.phoneEditText.setText(mascara.insert(iniciais.length() - 1, mask).toString());
            } else if (length == 6) {
                mascara = new StringBuilder(iniciais);
                outer.phoneEditText.setText(mascara.insert(iniciais.length() - 1, " ").toString());
            } else if (length == 10) {
                if (iniciais.contains("-")) {
                    return;
                }
                mascara = new StringBuilder(iniciais);
                outer.phoneEditText.setText(mascara.insert(iniciais.length() - 1, "-").toString());
            } else if (length == 15) {
                if (!iniciais.contains("-")) {
                    return;
                }
                mascara = new StringBuilder(iniciais);
                outer.phoneEditText.setText(mascara.insert(iniciais.length() - 1, "-").toString());
            } else if (length == 18) {
                if (!iniciais.contains("-")) {
                    return;
                }
                mascara = new StringBuilder(iniciais);
                outer.phoneEditText.setText(mascara.insert(iniciais.length() - 1, "-").toString());
            } else {
                return;
            }
            // Moves the cursor to the end so that typing continues after the inserted character.
            outer.phoneEditText.setSelection(outer.phoneEditText.getText().length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
