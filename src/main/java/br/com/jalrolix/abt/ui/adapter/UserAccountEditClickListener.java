/*
 * Reports a press of a row's edit button to editListener's onItemSelect with the account found at
 * the position stored when the row was bound.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.view.View;

class UserAccountEditClickListener implements View.OnClickListener {

    final UserAccountAdapter adapter;
    final int position;

    UserAccountEditClickListener(UserAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        this.adapter.editListener.onItemSelect(this.adapter.accounts.get(position));

    }
}
