/*
 * Click listener that hides the keyboard on the owning MainMenuFragment first and then asks it to
 * show the checkout.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final MainMenuFragment owner;

    ActionClickListener(MainMenuFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.hideKeyboard();
        owner.showCheckout();
    }
}
