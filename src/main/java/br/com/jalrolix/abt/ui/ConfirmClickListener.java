/*
 * Forwards a click to the register fragment's callback onConfirm, and does nothing when no
 * callback is set.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final RegisterFragment owner;

    ConfirmClickListener(RegisterFragment registerFragment) {
        this.owner = registerFragment;
    }

    @Override
    public void onClick(View view) {
        if (owner.callback != null){
            owner.callback.onConfirm();
        }
    }
}
