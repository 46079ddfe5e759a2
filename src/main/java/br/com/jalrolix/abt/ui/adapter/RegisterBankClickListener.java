/*
 * Forwards a tap on a bank row to the RegisterBankAdapter listener's onBankSelected, with the Bank
 * found at the position stored at bind time.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.view.View;

class RegisterBankClickListener implements View.OnClickListener {

    final RegisterBankAdapter adapter;
    final int position;

    RegisterBankClickListener(RegisterBankAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        this.adapter.listener.onBankSelected(this.adapter.accounts.get(position));

    }
}
