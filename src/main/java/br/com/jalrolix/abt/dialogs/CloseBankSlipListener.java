package br.com.jalrolix.abt.dialogs;

import android.view.View;

/**
 * Close button handler. It calls owner.dismiss() without checking owner.dialog.
 */
class CloseBankSlipListener implements View.OnClickListener {
    final BankSlipDialog owner;

    CloseBankSlipListener(BankSlipDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
