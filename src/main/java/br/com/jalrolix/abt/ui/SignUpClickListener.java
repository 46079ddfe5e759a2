/*
 * Submit handler of the register form. It hides the keyboard for all three fields. Then, if a
 * callback is set, it disables submit and shows the loader while validating. A valid form builds
 * Credentials from the fields and sends a sign-up request whose result goes to the fragment's
 * register success handler.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.view.View;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api.account.SignUpClient;
import br.com.jalrolix.abt.email.Credentials;

class SignUpClickListener implements View.OnClickListener {
    final RegisterFragment owner;

    SignUpClickListener(RegisterFragment registerFragment) {
        this.owner = registerFragment;
    }

    @Override
    public void onClick(View view) {
        owner.toggleKeyboard(false,owner.emailField);
        owner.toggleKeyboard(false,owner.passwordField);
        owner.toggleKeyboard(false,owner.confirmPasswordField);
        // Without a callback the click only hides the keyboard.
        if (owner.callback != null) {
            owner.submitButton.setEnabled(false);
            owner.registerLoader.setVisibility(View.VISIBLE);
            boolean isValid = owner.validateForm();
            if (isValid) {
                // Email and password are also kept on the fragment because SignUpCallback reuses
                // them to log in after sign-up succeeds.
                owner.email =  owner.emailField.getText().toString();
                owner.password = owner.passwordField.getText().toString();
                String confirmPassword = owner.confirmPasswordField.getText().toString();
                owner.credentials = new Credentials();
                owner.credentials.setEmail(owner.email);
                owner.credentials.setPassword(owner.password);
                owner.credentials.setConfirmPassword(confirmPassword);
                SignUpClient signUpClient = new SignUpClient(owner.getContext());
                signUpClient.setListener(owner.registerSuccessHandler);
                String language = owner.context.getSharedPreferences(owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE)
                        .getString(owner.context.getResources().getString(StringResourceIds.CACHE_LANGUAGE),"");
                signUpClient.signUp(owner.credentials,language);
            }
            else {
                // An invalid form undoes the disabled state and hides the loader, so the user can
                // correct the fields and submit again.
                owner.submitButton.setEnabled(true);
                owner.registerLoader.setVisibility(View.GONE);
            }
        }
    }
}
