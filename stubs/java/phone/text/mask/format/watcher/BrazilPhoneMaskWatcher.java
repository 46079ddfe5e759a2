// Stand-in for phone.text.mask.format.watcher.BrazilPhoneMaskWatcher (a Brazilian phone-number
// TextWatcher): formats the digits of the field as (DD) DDDD-DDDD, or (DD) DDDDD-DDDD for 11.
package phone.text.mask.format.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class BrazilPhoneMaskWatcher implements TextWatcher {
    private final WeakReference<EditText> editText;
    private boolean editing;

    public BrazilPhoneMaskWatcher(WeakReference<EditText> editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing || editText.get() == null) return;
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > 11) digits = digits.substring(0, 11);
        StringBuilder out = new StringBuilder();
        int split = digits.length() == 11 ? 7 : 6;
        for (int i = 0; i < digits.length(); i++) {
            if (i == 0) out.append('(');
            if (i == 2) out.append(") ");
            if (i == split) out.append('-');
            out.append(digits.charAt(i));
        }
        if (!out.toString().equals(s.toString())) {
            editing = true;
            s.replace(0, s.length(), out);
            editing = false;
        }
    }
}
