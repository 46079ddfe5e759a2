/*
 * Handles the reply to the login sent by ChangePasswordFragment. A failure shows an attention
 * dialog whose OK button resends the same login through RetryClickListener. A reply with the OK
 * code stores the access token and the account as JSON in the shared preferences file and then
 * opens checkout; the force-change code opens the success screen, and any other code leaves the
 * screen as it is.
 */
package br.com.jalrolix.abt.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.types.ResponseCode;

class LoginCallback implements Callback<AccountInfo> {

    final ChangePasswordFragment fragment;

    LoginCallback(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnFailure(String errMsg, int statusCode) {

        // Same lazy creation as showMessage, using the context saved in onAttach, in case the
        // reply arrives before onCreateView has built the builder.
        if (this.fragment.dialogBuilder == null) {
            this.fragment.dialogBuilder =
                    new AlertDialog.Builder(this.fragment.context);
        }

        this.fragment.dialogBuilder
                .setTitle(this.fragment.context.getResources().
                        getString(R.string.attention_title))
                .setMessage(this.fragment.context.getResources().
                        getString(R.string.dialog_request_failed))
                .setPositiveButton(this.fragment.context.getResources().
                        getString(R.string.dialog_ok_button), new RetryClickListener(this))
                .show();
    }

    @Override
    public void OnSuccess(AccountInfo result) {
        // getStatusLogin is compared with the numeric codes of ResponseCode, not with the enum
        // values themselves.
        if (result.getStatusLogin() == ResponseCode.OK.getCode()) {
            //SharedPrefsData
            String account = this.fragment.cache.toJson(result);
            SharedPreferences prefs = this.fragment.context.getSharedPreferences(
                    this.fragment.context.getResources().getString(R.string.CACHE_ABT_FILES), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(
                    this.fragment.context.getResources().getString(R.string.CACHE_TOKEN_ACCESS),
                    result.getAccess_token());
            // Always override if something was previously stored
            editor.putString(this.fragment.context.getResources().
                            getString(R.string.CACHE_ACCOUNT),
                    account);
            // Both keys are written in a single commit before showCheckout runs.
            editor.commit();
            this.fragment.mainMenuHandler.showCheckout();
        } else if (result.getStatusLogin() == ResponseCode.PASSWORC_FORCE_CHANGE.getCode()) {
            this.fragment.mainMenuHandler.showSuccess();
        }
    }
}
