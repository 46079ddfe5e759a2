/*
 * Relays a tap on a destination-account row to the adapter's listener, passing the account at the
 * position captured when the row was bound.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.view.View;

class DestinyAccountClickListener implements View.OnClickListener {

    final DestinyAccountAdapter adapter;
    final int position;

    DestinyAccountClickListener(DestinyAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        this.adapter.listener.onAccountSelected(this.adapter.accounts.get(position));

    }
}
