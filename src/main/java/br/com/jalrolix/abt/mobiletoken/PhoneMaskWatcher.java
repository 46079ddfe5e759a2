/*
 * Inserts mask characters into the phone field of SendSmsFragment as each character arrives,
 * reading the field directly instead of the Editable it is given.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.text.Editable;
import android.text.TextWatcher;

// Formats the number as (xxx) xxx-xxxx while it is typed.
class PhoneMaskWatcher implements TextWatcher {
    final SendSmsFragment fragment;

    PhoneMaskWatcher(SendSmsFragment sendSmsFragment) {
        this.fragment = sendSmsFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        String text = this.fragment.phoneEditText.getText().toString();
        int textLength = this.fragment.phoneEditText.getText().length();
        if (text.endsWith("-") || text.endsWith(" ") || text.endsWith(" ")) {
            return;
        } else {
            if (textLength == 1) {
                if (!text.contains("("))
                    this.fragment.phoneEditText.setText(new StringBuilder(text).insert(text.length() - 1, "(").toString());
                else
                    return;
            } else if (textLength == 5) {
                if (!text.contains(")"))
                    this.fragment.phoneEditText.setText(new StringBuilder(text).insert(text.length() - 1, ")").toString());
                else
                    return;
            } else if (textLength == 6) {
                this.fragment.phoneEditText.setText(new StringBuilder(text).insert(text.length() - 1, " ").toString());
            } else if (textLength == 10) {
                if (!text.contains("-"))
                    this.fragment.phoneEditText.setText(new StringBuilder(text).insert(text.length() - 1, "-").toString());
                else
                    return;
            } else if (textLength == 15) {
                if (text.contains("-"))
                    this.fragment.phoneEditText.setText(new StringBuilder(text).insert(text.length() - 1, "-").toString());
                else
                    return;
            } else if (textLength == 18) {
                if (text.contains("-"))
                    this.fragment.phoneEditText.setText(new StringBuilder(text).insert(text.length() - 1, "-").toString());
                else
                    return;
            } else
                return;

            // setText resets the cursor, so it is moved back to the end of the new text.
            this.fragment.phoneEditText.setSelection(this.fragment.phoneEditText.getText().length());
        }
    }
}
