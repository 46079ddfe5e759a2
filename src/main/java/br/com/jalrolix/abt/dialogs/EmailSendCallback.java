/*
 * Receives the outcome of BankSlipDialog's slip email request; success and failure both hide the
 * loading indicator and the progress bar, and differ only in the toast they show.
 */
package br.com.jalrolix.abt.dialogs;

import android.view.View;
import android.widget.Toast;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.email.EmailSentStatus;

class EmailSendCallback implements Callback<EmailSentStatus> {
    final BankSlipDialog owner;

    EmailSendCallback(BankSlipDialog dialog) {
        owner = dialog;
    }

    /**
     * The response text and code are not used; every failure shows the same toast.
     */
    @Override
    public void OnFailure(String response, int responseCode) {
        owner.mainMenuHandler.hideLoading();
        owner.progressBar.setVisibility(View.GONE);
        Toast.makeText(owner.context, StringResourceIds.sent_email_bslip_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnSuccess(EmailSentStatus status) {
        owner.mainMenuHandler.hideLoading();
        owner.progressBar.setVisibility(View.GONE);
        Toast.makeText(owner.context, StringResourceIds.sent_email_bslip, Toast.LENGTH_SHORT).show();
    }
}
