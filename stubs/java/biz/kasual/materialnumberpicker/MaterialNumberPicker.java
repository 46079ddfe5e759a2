// Stand-in for biz.kasual.materialnumberpicker.MaterialNumberPicker (MaterialNumberPicker): a
// framework NumberPicker (setTextColor comes from the framework class, API 29+) whose input
// field is not editable, as the library sets it up by default.
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {
    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }
}
