/*
 * Formats what the user types into the EditText as a pt-BR money amount without the currency
 * symbol, treating the typed digits as cents. On each change it strips R, $, commas and dots,
 * divides the number by 100 and formats it. It then removes the currency symbol and non-breaking
 * spaces and writes the result back with the cursor at the end. Writing the text back fires the
 * watcher again, and the ignoreChange flag makes that echoed call return without formatting.
 */
package br.com.jalrolix.abt.currency;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyTextWatcher implements TextWatcher {

    final EditText editText;
    private boolean ignoreChange = false;
    Locale locale = new Locale("pt", "BR");
    private NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);

    public CurrencyTextWatcher(final EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Checked before the flag, so text over six characters is left unformatted and the flag is
        // cleared.
        if (s.length() > 6) {
            ignoreChange = false;
            return;
        }

        if (ignoreChange) {
            ignoreChange = false;
            return;
        }

        // Set before setText so the nested callback it triggers is skipped. For example, typing
        // 1234 becomes 12,34; typing 5 next gives 12,345, which strips to 12345 and becomes
        // 123,45.
        ignoreChange = true;

        String str = s.toString();

        boolean hasFractionalPart = ((str.indexOf("R$") > -1)
                || (str.indexOf("$") > -1)
                || (str.indexOf(".") > -1)
                || (str.indexOf(",") > -1));

        if (hasFractionalPart) {
            // replaceAll with a character class removes every R and $ character, as well as the
            // separators.
            str = str.replaceAll("[R$]", "").replaceAll("[,]", "").replaceAll("[.]", "");
        }

        try {
            String currencySymbol = currencyFormat.getCurrency().getSymbol();
            double parsed = Double.parseDouble(str);
            String formated = currencyFormat.format((parsed / 100));
            String cleanString = formated.replace(currencySymbol, "").replaceAll("\u00A0","");
            formated.length();

            // setText re-enters onTextChanged at once, and the flag set above makes that call
            // return.
            editText.setText(cleanString);
            editText.setSelection(editText.getText().length());

        } catch (NumberFormatException e) {
            // Empty text, such as after deleting everything, fails to parse and lands here;
            // clearing the flag keeps the next real change from being skipped.
            ignoreChange = false;
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
