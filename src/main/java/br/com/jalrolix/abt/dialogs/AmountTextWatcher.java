/*
 * Turns typed text into an integer amount for OtherValueDialogFragment. Only afterTextChanged does
 * work: it trims a copy of the text, keeps its first six characters, strips dot and comma
 * separators through FormatUtils, and, when anything is left, parses it. It then resets the
 * input's color to colorPrimary and passes the number to owner.setValue. The Editable itself is
 * never changed, so the field can show more characters than the value uses.
 */
package br.com.jalrolix.abt.dialogs;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;

import br.com.jalrolix.resources.ColorResources;
import br.com.jalrolix.abt.util.FormatUtils;

class AmountTextWatcher implements TextWatcher {
    final OtherValueDialogFragment owner;

    AmountTextWatcher(OtherValueDialogFragment dialog) {
        owner = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        String string = s.toString().trim();

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        SpannableStringBuilder editable = new SpannableStringBuilder(s.toString().trim());
        String string;
        // Past six characters everything after the sixth is removed: "1234567" becomes "123456",
        // and eight characters also leave six.
        if(editable.length() > 6) {
            editable = editable.delete(6, editable.length());
            string = editable.toString();
        } else {
            string = editable.toString();
        }

        // The six-character cut happens before separators are stripped, so separators count toward
        // the limit: "1.234,5" is first cut to "1.234," and only then stripped.
        boolean hasSeparators = string.indexOf(".") > -1 || string.indexOf(",") > -1;

        if(hasSeparators) {
            string = FormatUtils.stripSeparators(string);
        }

        if(!string.isEmpty()) {
            Log.d("jdoe", "STRING TO INT: " + string.trim());

            int value = Integer.parseInt(string);

            owner.valueEditText.setTextColor(owner.context.getResources().getColor(ColorResources.colorPrimary));

            owner.setValue(value);
        }
    }
}
