/*
 * Handles the reply to a forgot-password request for ForgotPasswordFragment. Both outcomes
 * re-enable the submit button and hide the progress bar, then add a dialog fragment to the
 * fragment manager: passwordModel with the error message and status code on failure, requestModel
 * with the success text on success. Dismissing the success dialog reports success to the
 * fragment's listener.
 */
package br.com.jalrolix.abt.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.EmailSendResult;

class ResetPasswordCallback implements Callback<EmailSendResult> {


    final ForgotPasswordFragment fragment;

    ResetPasswordCallback(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnFailure(String message, int statusCode) {

        // An exception at any step is swallowed and the steps after it are skipped, so the dialog
        // may never appear.
        try {
            this.fragment.submitButton.setEnabled(true);
            this.fragment.progressBar.setVisibility(View.GONE);

            Bundle args = new Bundle();
            args.putString("error", message);
            args.putInt("statusCode", statusCode);

            this.fragment.passwordModel.setArguments(args);

            FragmentTransaction fragmentTransaction =
                    this.fragment.fragmentManager.beginTransaction();
            // commit throws IllegalStateException once the host state has been saved; here that is
            // caught and the error dialog is dropped.
            fragmentTransaction.add(this.fragment.passwordModel, "errorSendingEmail");
            // Save the ongoing transactions to the fragment manager
            fragmentTransaction.commit();
        }
        catch(Exception ex){
        }
    }

    @Override
    public void OnSuccess(EmailSendResult result) {

        try {
            this.fragment.submitButton.setEnabled(true);
            this.fragment.progressBar.setVisibility(View.GONE);
            // Clear the field
            this.fragment.emailField.setText("");

            Bundle args = new Bundle();
            args.putString("successMessage",
                    this.fragment.context.getResources().getString(R.string.reset_password_email_message));
            this.fragment.requestModel.setArguments(args);
            // Dismissing the success dialog triggers onSuccess.
            this.fragment.requestModel.setFirstDismissListener(new ResetDismissListener(this));

            FragmentTransaction fragmentTransaction =
                    this.fragment.fragmentManager.beginTransaction();
            // commitAllowingStateLoss still adds the dialog after the state is saved, though the
            // addition may be lost if that state is later restored.
            fragmentTransaction.add(this.fragment.requestModel, "successForgot");
            // Save the ongoing transactions to the fragment manager
            fragmentTransaction.commitAllowingStateLoss();
        }
        catch(Exception ex){
        }
    }
}
