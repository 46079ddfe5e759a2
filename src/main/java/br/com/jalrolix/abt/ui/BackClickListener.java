/*
 * Forwards a click to the owning LoginFragment's listener as a login cancellation, and does
 * nothing when no listener is set.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LoginFragment owner;

    BackClickListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onLoginCancel();
        }
    }
}
