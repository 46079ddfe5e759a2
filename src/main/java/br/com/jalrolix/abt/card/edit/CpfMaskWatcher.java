/*
 * Text watcher on the personal data CPF input. Each change is passed to FormatUtils.applyMask with
 * the ###.###.###-## mask and one MaskState kept across changes. The cursor then goes to the end
 * of the input.
 */
package br.com.jalrolix.abt.card.edit;

import android.text.Editable;
import android.text.TextWatcher;

import br.com.jalrolix.abt.util.FormatUtils;

class CpfMaskWatcher implements TextWatcher {
        final PersonalDataFragment fragment;
        private String mask;
        FormatUtils.MaskState formatter;

        CpfMaskWatcher(PersonalDataFragment fragment) {
            this.fragment = fragment;

            formatter = new FormatUtils.MaskState();
            mask = "###.###.###-##";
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
                FormatUtils.applyMask(s.toString(), fragment.cpfInput, mask, formatter);
                // applyMask may replace the input's text, so the cursor is moved to its end
                // afterwards to keep typing at the tail.
                fragment.cpfInput.setSelection(fragment.cpfInput.length());
        }

    }
