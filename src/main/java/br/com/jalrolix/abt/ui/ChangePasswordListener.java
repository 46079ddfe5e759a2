/*
 * Click handler for the change-password button; it does nothing unless fragment.validateFields()
 * passes. It reads the three password fields and loads the cached account JSON from the
 * CACHE_ABT_FILES preferences. It parses that JSON through AbtApplication to get crd_id and email.
 * It then sends a ChangePasswordRequest through a ChangePasswordClient whose listener is the
 * fragment's responseCallback.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.view.View;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api.account.ChangePasswordClient;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.account.ChangePasswordRequest;

class ChangePasswordListener implements android.view.View.OnClickListener {
    final ChangePasswordFragment fragment;

    ChangePasswordListener(ChangePasswordFragment forcechangepasswordfragment) {
        fragment = forcechangepasswordfragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.validateFields()) {
            String oldPassword = fragment.oldPasswordField.getText().toString();
            String newPassword = fragment.newPasswordField.getText().toString();
            String confirmation = fragment.confirmPasswordField.getText().toString();
            // A new AbtApplication is stored in fragment.cache on every valid click and is used
            // only to parse the account JSON.
            fragment.cache = new AbtApplication(fragment.context);
            // The file name and the key both come from string resources; ChangePasswordCallback
            // clears this same file once a change succeeds.
            String accountJson = fragment.getContext().getSharedPreferences(fragment.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).getString(fragment.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), "");
            AccountInfo accountinfo = fragment.cache.fromJson(accountJson);
            int crdId = accountinfo.getCrd_id();
            ChangePasswordRequest changepasswordrequest = new ChangePasswordRequest();
            changepasswordrequest.setCrd_id(crdId);
            changepasswordrequest.setCrd_old_password(oldPassword);
            changepasswordrequest.setCrd_password(newPassword);
            changepasswordrequest.setCrd_password_confirm(confirmation);
            // The new password and the cached email are kept on the fragment, because the cache
            // that holds the email is cleared after a success.
            fragment.password = newPassword;
            fragment.email = accountinfo.getCrd_email();
            ChangePasswordClient changepasswordclient = new ChangePasswordClient(fragment.getContext());
            changepasswordclient.setListener(fragment.responseCallback);
            // The token is fetched again on each click and kept in fragment.authToken as well as
            // sent with the request.
            fragment.authToken = fragment.getAccessToken();
            changepasswordclient.changePassword(changepasswordrequest, fragment.authToken, fragment.getLanguage());
        }
    }
}
