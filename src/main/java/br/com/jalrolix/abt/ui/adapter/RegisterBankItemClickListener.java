/*
 * Forwards a tap on a bank row of RegisterBankListAdapter to that adapter's listener, looking up
 * the Bank by the position fixed when the row was bound.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.view.View;

class RegisterBankItemClickListener implements View.OnClickListener {


    final RegisterBankListAdapter adapter;
    final int position;

    RegisterBankItemClickListener(RegisterBankListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        this.adapter.listener.onBankSelected(this.adapter.accounts.get(position));

    }
}
