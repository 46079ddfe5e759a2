/*
 * On a tap, moves the cursor of the given EditText to the end of its text and makes the cursor
 * visible. Because setSelection gets a single index, the cursor is collapsed and no text is
 * highlighted.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;
import android.widget.EditText;

class SelectAllOnClickListener implements android.view.View.OnClickListener {
    final EditText editText;
    final RegisteredDataFragment form;

    SelectAllOnClickListener(RegisteredDataFragment editAddressFragment, EditText edittext) {
        form = editAddressFragment;
        editText = edittext;
    }

    @Override
    public void onClick(View view) {
        editText.setSelection(editText.getText().length());
        editText.setCursorVisible(true);
    }
}
