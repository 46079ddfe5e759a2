/*
 * Sends a tap on a user-account row to the adapter's selectListener as onItemSelect, with the
 * account at the position captured during binding.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.view.View;

class UserAccountClickListener implements View.OnClickListener {

    final UserAccountAdapter adapter;
    final int position;

    UserAccountClickListener(UserAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        this.adapter.selectListener.onItemSelect(this.adapter.accounts.get(position));

    }
}
