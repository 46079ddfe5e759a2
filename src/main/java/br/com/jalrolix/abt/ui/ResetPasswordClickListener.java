/*
 * Starts a forgot-password request from ForgotPasswordFragment's email field when the submit
 * button is clicked. The button is disabled and progress is shown before validation; on a valid
 * form the request goes out with the stored language and requestCallback as its listener, and on
 * an invalid one both are restored at once.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.account.ForgotPasswordRequest;
import br.com.jalrolix.abt.api.account.ForgotPasswordClient;

class ResetPasswordClickListener implements View.OnClickListener {

    final ForgotPasswordFragment fragment;

    ResetPasswordClickListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // With no listener set the click is ignored entirely, and the button stays enabled.
        if (this.fragment.listener != null) {

            this.fragment.submitButton.setEnabled(false);
            this.fragment.progressBar.setVisibility(View.VISIBLE);

            this.fragment.toggleKeyboard(false, this.fragment.emailField);

            if (this.fragment.validateForm()) {
                String email =
                        this.fragment.emailField.getText().toString();

                ForgotPasswordRequest forgotPassword =
                        new ForgotPasswordRequest();

                forgotPassword.setEmail(email);

                ForgotPasswordClient forgotPasswordService =
                        new ForgotPasswordClient(this.fragment.getContext());

                // The listener is set before the request is sent, so no reply can arrive without
                // it.
                forgotPasswordService.setListener(this.fragment.requestCallback);

                // Retrieve the language
                SharedPreferences prefs = this.fragment.context.getSharedPreferences(
                        this.fragment.context.getResources().getString(R.string.CACHE_ABT_FILES), Context.MODE_PRIVATE);
                // Falls back to an empty string when no language has been stored.
                String storedLang =
                        prefs.getString(this.fragment.context.getResources().getString(R.string.CACHE_LANGUAGE), "");

                forgotPasswordService.forgotPassword(forgotPassword, storedLang);

            } else {
                this.fragment.submitButton.setEnabled(true);
                this.fragment.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
