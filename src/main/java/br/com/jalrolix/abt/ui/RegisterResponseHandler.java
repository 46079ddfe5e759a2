/*
 * Receives the result of the account creation request started from RegisterFragment. On failure it
 * restores the form and shows the error text in a Snackbar. On success it caches the email, the
 * sealed password, the access token and the account JSON, then tells the parent through onCancel.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.view.View;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.library.securemobiletoken.SecureStorage;

class RegisterResponseHandler implements Callback<AccountInfo> {

    final RegisterFragment register;

    RegisterResponseHandler(RegisterFragment fragment) {
        register = fragment;
    }

    @Override
    public void OnFailure(String error, int message) {
        register.submitButton.setEnabled(true);
        register.registerLoader.setVisibility(View.GONE);
        // Any exception from building or showing the Snackbar is dropped, so the button and loader
        // have already been reset when it happens.
        try {
            Snackbar.make(register.confirmPasswordField, error, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {

        }
    }

    @Override
    public void OnSuccess(AccountInfo data) {
        // The JSON form lets the whole account be stored as one preference string.
        String accountInfoJson = register.walletApi.toJson(data);

        // Store credentials, access token and account data in the app cache
        SharedPreferences accessTokenStorage = register.context.getSharedPreferences(
                register.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES),
                Context.MODE_PRIVATE
        );

        SharedPreferences.Editor editor = accessTokenStorage.edit();
        editor.putString(register.context.getResources()
                .getString(StringResourceIds.CACHE_EMAIL), register.email);

        // Sealed with the CREDENTIALS storage, the same one RegisterFragment opens when it
        // prefills the password fields.
        editor.putString(register.context.getResources()
                .getString(StringResourceIds.CACHE_PASS),
                new SecureStorage(register.context, SecureStorage.CREDENTIALS).seal(register.password));

        editor.putString(register.context.getResources()
                .getString(StringResourceIds.CACHE_TOKEN_ACCESS), data.getAccess_token());

        editor.putString(register.context.getResources()
                .getString(StringResourceIds.CACHE_ACCOUNT), accountInfoJson);
        // commit writes synchronously, so the cache is complete before the parent is notified
        // below.
        editor.commit();

        register.submitButton.setEnabled(true);
        register.registerLoader.setVisibility(View.GONE);
        if(register.callback != null) {
            register.callback.onCancel();
        }
    }
}
