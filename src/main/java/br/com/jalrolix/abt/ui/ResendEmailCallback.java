/*
 * Handles the reply to an email resend started by ResendEmailListener. Both outcomes hide the
 * loading indicator and re-enable the resend button, failure with a dialog showing the server
 * message and success with a short Snackbar.
 */
package br.com.jalrolix.abt.ui;

import android.support.design.widget.Snackbar;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.email.EmailSentStatus;

class ResendEmailCallback implements Callback<EmailSentStatus> {

    final ResendEmailListener owner;

    ResendEmailCallback(ResendEmailListener owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String message, int statusCode) {
        this.owner.fragment.showDialog(
                owner.fragment.context.getResources().
                        getString(R.string.attention_title), message);

        this.owner.fragment.mainMenuHandler.hideLoading();

        this.owner.fragment.resendButton.setEnabled(true);
    }

    @Override
    public void OnSuccess(EmailSentStatus result) {

        // Any exception from building or showing the Snackbar is swallowed so the loading and
        // button steps below still run.
        try {
            Snackbar.make(this.owner.fragment.resendButton,
                    this.owner.fragment.context.getResources().
                            getString(R.string.email_was_resent), Snackbar.LENGTH_SHORT).show();
        }
        catch (Exception e) {
        }

        this.owner.fragment.mainMenuHandler.hideLoading();

        this.owner.fragment.resendButton.setEnabled(true);
    }
}
