/*
 * Handles the result of a login request for LoginFragment. On failure it hides the progress
 * indicator and shows the error message as a toast. On success it requests the push token. If a
 * different account was cached before, it clears all cached preferences and secure storage. It
 * then stores the typed email, the sealed password, the access token and the account JSON,
 * notifies the fragment's listener, and hides progress.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.library.securemobiletoken.SecureStorage;

class CredentialsCallback implements Callback<AccountInfo> {
    final LoginFragment owner;
    CredentialsCallback(LoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String errorMessage, int errorCode) {
        owner.hideProgress();

        Toast.makeText(owner.context, errorMessage,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnSuccess(AccountInfo response) {

        // The token request completes asynchronously, so LoginPushTokenListener may run after the
        // cache writes below.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new LoginPushTokenListener(this));

        SharedPreferences sp = owner.context.getSharedPreferences(owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        String oldAccountJson = sp.getString(owner.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), "");
        if (!oldAccountJson.isEmpty()) {
            AccountInfo oldAccount = owner.serviceClient.fromJson(oldAccountJson);
            // another account logged in: drop the cached data of the previous one
            if (oldAccount.getCrd_id() != response.getCrd_id()) {
                // The clear is applied first and the same editor is then reused for the puts
                // below, so after commit only the new account's values remain.
                spe.clear();
                spe.apply();
                SecureStorage securePref = new SecureStorage(owner.context);
                securePref.clear();
            }
        }
        String data = owner.serviceClient.toJson(response);
        spe.putString(owner.context.getResources().getString(StringResourceIds.CACHE_EMAIL), owner.emailField.getText().toString());
        spe.putString(owner.context.getResources().getString(StringResourceIds.CACHE_PASS),
                new SecureStorage(owner.context, SecureStorage.CREDENTIALS).seal(owner.passwordField.getText().toString()));
        spe.putString(owner.context.getResources().getString(StringResourceIds.CACHE_TOKEN_ACCESS), response.getAccess_token());
        spe.putString(owner.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), data);
        // commit writes synchronously, so the cached account is on disk before onLoginEnd is
        // delivered.
        spe.commit();

        if (owner.listener != null) {
            owner.listener.onLoginEnd();
        }

        owner.hideProgress();
    }
}
