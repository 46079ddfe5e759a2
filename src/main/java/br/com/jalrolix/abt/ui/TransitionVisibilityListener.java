/*
 * Reacts to the soft keyboard for LoginFragment. Below API 28 it hides the register,
 * recover-password and forgot-password views while the keyboard is shown, and restores them when
 * it hides. On those API levels the login button is also made visible when the keyboard appears.
 */
package br.com.jalrolix.abt.ui;

import android.os.Build;
import android.transition.TransitionManager;
import android.view.View;

class TransitionVisibilityListener implements app.keyboard.KeyboardWatcher.KeyboardListener {
    final LoginFragment owner;

    TransitionVisibilityListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onKeyboardHidden() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, beginDelayedTransition animates the container's layout changes
            // that follow it.
            TransitionManager.beginDelayedTransition(owner.loginContainer);
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            owner.registerContainer.setVisibility(View.VISIBLE);
            owner.recoverPasswordContainer.setVisibility(View.VISIBLE);
            owner.forgotPasswordText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onKeyboardShown() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            owner.loginButton.setVisibility(View.VISIBLE);
            owner.registerContainer.setVisibility(View.GONE);
            owner.recoverPasswordContainer.setVisibility(View.GONE);
            owner.forgotPasswordText.setVisibility(View.GONE);
        }
        // Here the transition is started after the visibility changes, the reverse of the order
        // used in onKeyboardHidden.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TransitionManager.beginDelayedTransition(owner.loginContainer);
        }
    }


}
