/*
 * Runs MainActivity.checkSavedLogin when its source finishes, which either tries a stored login or
 * shows the login screen.
 */
package br.com.jalrolix.resources;

import br.com.jalrolix.abt.ui.FinishListener;

class AutoLoginListener implements FinishListener {
    final MainActivity activity;

    AutoLoginListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onFinished() {
        this.activity.checkSavedLogin();
    }
}
