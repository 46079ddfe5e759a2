package br.com.jalrolix.abt.ui;

import android.view.View;

/**
 * The keyboard is hidden in both branches, so either drawer call leaves it closed.
 */
class DrawerToggleListener implements View.OnClickListener {
    final MainMenuFragment owner;

    DrawerToggleListener(MainMenuFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        if (owner.drawerLayout.isDrawerOpen(8388611)) {
            owner.hideKeyboard();
            owner.drawerLayout.closeDrawer(8388611);
        } else {
            owner.drawerLayout.openDrawer(8388611);
            owner.hideKeyboard();
        }
    }
}
