/*
 * Handles a click by asking the owning WalletFragment's main menu handler to show the brightness
 * icon with the localized text for increasing brightness.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;

import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.StringResourceIds;

class BrightnessClickListener implements View.OnClickListener {
    final WalletFragment owner;

    BrightnessClickListener(WalletFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.mainMenuHandler.setIcon(owner.context.getResources().getDrawable(DrawableRes.ic_brightness), owner.context.getResources().getString(StringResourceIds.increase_bright));
    }
}
