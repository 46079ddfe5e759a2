/*
 * Handles the sign-up request result for the register fragment. On failure it re-enables submit,
 * hides the loader and shows the server message in a Snackbar. On success it logs in at once with
 * the email and password kept on the fragment, and the login result goes to the fragment's
 * register response handler.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api.account.LoginClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.email.MessageContent;

class SignUpCallback implements Callback<MessageContent> {
    final RegisterFragment owner;

    SignUpCallback(RegisterFragment registerFragment) {
        this.owner = registerFragment;
    }

    @Override
    public void OnFailure(String message,int statusCode) {
        owner.submitButton.setEnabled(true);
        owner.registerLoader.setVisibility(View.GONE);
        try {
            Snackbar.make(owner.registerLoader, message, Snackbar.LENGTH_LONG).show();
        }
        catch (Exception e){

        }
    }

    @Override
    public void OnSuccess(MessageContent data) {
        LoginClient loginClient = new LoginClient(owner.context);
        loginClient.setListener(owner.registerResponseHandler);
        // The cached language is passed with the login request, or an empty string when none is
        // stored.
        String language = owner.context.getSharedPreferences(owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE)
                .getString(owner.context.getResources().getString(StringResourceIds.CACHE_LANGUAGE),"");
        loginClient.login(owner.email,owner.password,language);
    }
}
