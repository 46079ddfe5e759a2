package br.com.jalrolix.abt.ui;

import android.view.View;

/**
 * Click listener that hides the keyboard and then calls the owning MainMenuFragment's
 * handleBackPress.
 */
class ShowProgressListener implements View.OnClickListener {
    final MainMenuFragment owner;

    ShowProgressListener(MainMenuFragment menuFragment) {
        super();
        owner = menuFragment;
    }

    @Override
    public void onClick(View view) {
        owner.hideKeyboard();
        owner.handleBackPress();
    }
}
