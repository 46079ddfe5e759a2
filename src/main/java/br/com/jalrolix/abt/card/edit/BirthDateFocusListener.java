/*
 * Checks the birth date when the birth date input loses focus, but only once the name, CPF and
 * birth date inputs all hold text. The text is parsed strictly as dd/MM/yyyy. An error goes on the
 * input if parsing fails, or if the date is before 1 January 1900 or after the current moment.
 */
package br.com.jalrolix.abt.card.edit;

import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import br.com.jalrolix.resources.StringResourceIds;

class BirthDateFocusListener implements View.OnFocusChangeListener {
        final PersonalDataFragment fragment;

        BirthDateFocusListener(PersonalDataFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                // An incomplete form is not checked, so leaving the birth date empty shows no
                // error from this listener.
                if (!TextUtils.isEmpty(fragment.nameInput.getText())
                        && !TextUtils.isEmpty(fragment.cpfInput.getText())
                        && !TextUtils.isEmpty(fragment.birthdateInput.getText())) {
                    try {
                        String birthdateStr = fragment.birthdateInput.getText().toString();
                        // Parsing is strict, so "31/02/2000" fails instead of rolling over to 2
                        // March.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
                        inputFormat.setLenient(false);
                        java.util.Date birthdate = new java.util.Date(inputFormat.parse(birthdateStr).getTime());
                        java.util.Date authorizedDate = new java.util.Date(inputFormat.parse("01/01/1900").getTime());
                        java.util.Date todayDate = new java.util.Date();
                        // Both parsed dates are midnight in the default time zone, and the
                        // comparison is in milliseconds. So "01/01/1900" passes and "31/12/1899"
                        // fails. Today's date passes because its midnight is earlier than now.
                        if (birthdate.getTime() < authorizedDate.getTime()) {
                            fragment.birthdateInput.setError(fragment.getString(StringResourceIds.valid_date));
                        } else if (birthdate.getTime() > todayDate.getTime()) {
                            fragment.birthdateInput.setError(fragment.getString(StringResourceIds.valid_date));
                        }
                    } catch (ParseException e) {
                        fragment.birthdateInput.setError(fragment.getString(StringResourceIds.valid_date));
                    }
                }
            }
        }
    }
