/*
 * Click handler on ConfirmEmailFragment that leaves the screen by asking the fragment's main menu
 * handler to show the terms screen.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final ConfirmEmailFragment fragment;

    ExitClickListener(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.mainMenuHandler.showTermsScreen();
    }
}
