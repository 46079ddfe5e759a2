/*
 * Handles the submit tap on the change-password form. It validates the three fields through the
 * fragment, builds a ChangePasswordRequest from them and from the account id cached in shared
 * preferences, and sends it with ChangePasswordClient. The result goes to the fragment's
 * changePasswordCallback. The button stays disabled and the loading indicator visible until that
 * callback, or a failed validation, restores them.
 */
package br.com.jalrolix.abt.changepassword;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api.account.ChangePasswordClient;
import br.com.jalrolix.abt.account.ChangePasswordRequest;

class ChangePasswordClickListener implements View.OnClickListener {
    final ChangePasswordFragment outer;

    ChangePasswordClickListener(ChangePasswordFragment outer) {
        this.outer = outer;
    }

    /**
     * Validar o formulário, consultar a api e trocar a senha do usuário.
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Disabling the button first keeps a second tap from sending another request while this
        // one runs.
        outer.submitButton.setEnabled(false);
        outer.mainMenuHandler.showLoading();

        if (outer.mainMenuHandler != null) {
            if (outer.validateInputs()) {
                String oldPassword = outer.oldPasswordField.getText().toString();
                String newPassword = outer.newPasswordField.getText().toString();
                String newRePassword = outer.confirmPasswordField.getText().toString();

                outer.hideKeyboard();

                outer.userStore = new AbtApplication();

                SharedPreferences abtPreferences = outer.getContext().getSharedPreferences(outer.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
                // The account is stored as JSON under the CACHE_ACCOUNT key. The empty-string
                // default is returned if it was never saved or was cleared by a previous
                // successful change.
                String accountCache = abtPreferences.getString(outer.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), "");

                int crdId = outer.userStore.fromJson(accountCache).getCrd_id();

                ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
                changePasswordRequest.setCrd_id(crdId);
                changePasswordRequest.setCrd_old_password(oldPassword);
                changePasswordRequest.setCrd_password(newPassword);
                changePasswordRequest.setCrd_password_confirm(newRePassword);

                ChangePasswordClient changePasswordClient = new ChangePasswordClient(outer.context);
                // The listener is set before the call so that the result reaches
                // ChangePasswordCallback.
                changePasswordClient.setListener(outer.changePasswordCallback);
                // deviceId is the value that onCreateView filled from getLanguage().
                changePasswordClient.changePassword(changePasswordRequest, outer.accessTokenHolder.getAccess_token(), outer.deviceId);
            } else {
                outer.submitButton.setEnabled(true);
                outer.mainMenuHandler.hideLoading();
            }
        }
    }
}
