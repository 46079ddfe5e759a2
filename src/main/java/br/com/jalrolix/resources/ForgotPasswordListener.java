/*
 * Callbacks for the forgot-password fragment: both pop it off the back stack at once, returning to
 * the screen it replaced, and onSuccess then replaces that with a fresh login screen.
 */
package br.com.jalrolix.resources;

import br.com.jalrolix.abt.ui.VerificationCallback;

class ForgotPasswordListener implements VerificationCallback {
    final MainActivity activity;

    ForgotPasswordListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onNextClicked() {
        activity.fragmentManager.popBackStackImmediate();
    }

    @Override
    public void onSuccess() {
        activity.fragmentManager.popBackStackImmediate();
        activity.showLoginScreen();
    }
}
