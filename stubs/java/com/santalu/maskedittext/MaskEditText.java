// Stand-in for com.santalu.maskedittext.MaskEditText (santalu mask-edittext): an EditText that
// formats what is typed with a mask ('#' takes a digit, any other character is written as is),
// from the attribute app:met_mask (attr "met_mask" of the app).
package com.santalu.maskedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class MaskEditText extends AppCompatEditText {
    private String mask;
    private boolean editing;

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("met_mask", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
            mask = a.getString(0);
            a.recycle();
        }
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (editing || mask == null || mask.isEmpty()) return;
                editing = true;
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) s.replace(0, s.length(), formatted);
                editing = false;
            }
        });
    }

    private String format(String text) {
        String digits = text.replaceAll("\\D", "");
        StringBuilder out = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mask.length() && d < digits.length(); i++) {
            out.append(mask.charAt(i) == '#' ? digits.charAt(d++) : mask.charAt(i));
        }
        return out.toString();
    }
}
