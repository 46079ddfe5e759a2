/*
 * Reports a press of a row's delete button to deleteListener, passing both the account and its
 * bind-time position so the caller can remove that row.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.view.View;

class UserAccountDeleteClickListener implements View.OnClickListener {

    final UserAccountAdapter adapter;
    final int position;

    UserAccountDeleteClickListener(UserAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        this.adapter.deleteListener.onItemDelete(this.adapter.accounts.get(position), this.position);

    }
}
