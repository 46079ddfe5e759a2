/*
 * Send-email handler for BankSlipDialog: once its dialog exists, it shows loading and the progress
 * bar, then sends the barcode request with the email and name. EmailSendCallback later hides both.
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;

class SendEmailListener implements View.OnClickListener {
    final BankSlipDialog owner;

    SendEmailListener(BankSlipDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        if (owner.dialog != null) {
            owner.mainMenuHandler.showLoading();
            owner.progressBar.setVisibility(View.VISIBLE);
            owner.paymentSender.sendBankPayment(owner.barcodeRequest, owner.email, owner.name);
        }
    }
}
