/*
 * Ties the submit button to the terms checkbox: on each click the button is enabled when the box
 * is checked and disabled otherwise.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;
import android.widget.Button;

class TermsCheckListener implements View.OnClickListener {
    final RegisterFragment owner;

    TermsCheckListener(RegisterFragment registerFragment) {
        this.owner = registerFragment;
    }

    @Override
    public void onClick(View view) {
        Button button;
        boolean enabled;
        if (owner.termsCheckBox.isChecked()){
            button = owner.submitButton;
            enabled = true;
        }
        else {
            button = owner.submitButton;
            enabled = false;
        }
        button.setEnabled(enabled);
    }
}
