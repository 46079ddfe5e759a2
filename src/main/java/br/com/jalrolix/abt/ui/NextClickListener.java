/*
 * Forwards a click to the owning LoginFragment's listener as the start of a login, and does
 * nothing when no listener is set.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class NextClickListener implements View.OnClickListener {
    final LoginFragment owner;

    NextClickListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onLoginStart();
        }
    }
}
