/*
 * Handles a click on LoginFragment's submit control. It hides the keyboard, checks that both email
 * and password were typed, shows progress, and sends a login request with the cached language.
 * Results go to the fragment's responseCallback.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api.account.LoginClient;

class ForgotPasswordSubmitListener implements View.OnClickListener {
    final LoginFragment owner;

    ForgotPasswordSubmitListener(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.toggleKeyboard(false, owner.passwordField);
        owner.toggleKeyboard(false, owner.emailField);

        LoginClient loginClient = new LoginClient(owner.context);
        loginClient.setListener(owner.responseCallback);
        String email = owner.emailField.getText().toString();
        String password = owner.passwordField.getText().toString();
        // An empty email stops here with that field's error set; the password is only checked when
        // an email is present, so a click shows at most one error.
        if (email.isEmpty()) {
            owner.emailField.setError(owner.context.getResources().getString(StringResourceIds.email_isempty));
            return;
        } else if (password.isEmpty()) {
            owner.passwordField.setError(owner.context.getResources().getString(StringResourceIds.pass_isempty));
            return;
        }

        owner.showProgress();

        SharedPreferences sp = owner.context.getSharedPreferences(owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        sp.edit();
        // An empty string is sent when no language has been cached.
        String language = sp.getString(owner.context.getResources().getString(StringResourceIds.CACHE_LANGUAGE), "");

        loginClient.login(email, password, language);
    }

}
