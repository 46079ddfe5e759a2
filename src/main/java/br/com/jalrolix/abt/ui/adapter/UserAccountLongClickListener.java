/*
 * Turns a long press on a user-account row into selectListener.onItemDelete with the account and
 * its position, and returns true so the long press is consumed and no regular click follows it.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.view.View;

class UserAccountLongClickListener implements View.OnLongClickListener{


    final UserAccountAdapter adapter;
    final int position;

    UserAccountLongClickListener(UserAccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {


        this.adapter.selectListener.onItemDelete(this.adapter.accounts.get(position), this.position);

        return true;
    }


}
