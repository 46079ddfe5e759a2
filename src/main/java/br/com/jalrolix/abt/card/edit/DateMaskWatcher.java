/*
 * Text watcher on the personal data birth date input. Each change is masked to ##/##/#### with one
 * MaskState kept across changes. This is the day/month/year form that BirthDateFocusListener
 * parses as dd/MM/yyyy.
 */
package br.com.jalrolix.abt.card.edit;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.jalrolix.abt.util.FormatUtils;

class DateMaskWatcher implements TextWatcher {
        final PersonalDataFragment fragment;
        String mask;
        FormatUtils.MaskState formatter;

        DateMaskWatcher(PersonalDataFragment fragment) {
            this.fragment = fragment;

            this.mask = "##/##/####";
            formatter = new FormatUtils.MaskState();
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
                                  int before, int count){

            FormatUtils.applyMask(s.toString(), fragment.birthdateInput, mask, formatter);
            // applyMask may replace the input's text, so the cursor is moved to its end afterwards
            // to keep typing at the tail.
            fragment.birthdateInput.setSelection(fragment.birthdateInput.length());
        }

    }
