package br.com.jalrolix.abt.ui;

import android.view.Gravity;
import android.view.View;

/**
 * Toggles the start drawer of MainMenuFragment. When the drawer is open, the keyboard is hidden
 * before closing; when it is closed, the keyboard is hidden after opening.
 */
class DrawerToggleListener implements View.OnClickListener {
    final MainMenuFragment owner;

    DrawerToggleListener(MainMenuFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        if (owner.drawerLayout.isDrawerOpen(Gravity.START)) {
            owner.hideKeyboard();
            owner.drawerLayout.closeDrawer(Gravity.START);
        } else {
            owner.drawerLayout.openDrawer(Gravity.START);
            owner.hideKeyboard();
        }
    }
}
