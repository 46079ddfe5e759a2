/*
 * Drawer listener for MainMenuFragment that hides the keyboard as soon as the drawer starts
 * sliding, and again when it closes. On close it looks up the fragment currently in
 * content_container. A WalletFragment gets its tutorial button reset and a PaymentValuesFragment
 * is refreshed. Any other fragment, or none, is left as is.
 */
package br.com.jalrolix.abt.ui;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.card.edit.PaymentValuesFragment;

class DrawerStateListener implements DrawerLayout.DrawerListener {

    final MainMenuFragment owner;

    DrawerStateListener(MainMenuFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void onDrawerStateChanged(final int newState) {
    }

    @Override
    public void onDrawerClosed(final View view) {
        owner.hideKeyboard();
        // Read at close time, so the result reflects any screen switch made while the drawer was
        // open.
        final Fragment fragment = owner.fragmentManager.findFragmentById(ViewIds.content_container);
        if (fragment instanceof WalletFragment) {
            ((WalletFragment)fragment).resetTutorialButton();
        } else {
            if (fragment instanceof PaymentValuesFragment) {
                ((PaymentValuesFragment)fragment).refresh();
            }
        }
    }

    @Override
    public void onDrawerSlide(final View view, final float slideOffset) {
        owner.hideKeyboard();
    }

    @Override
    public void onDrawerOpened(final View view) {
    }
}
