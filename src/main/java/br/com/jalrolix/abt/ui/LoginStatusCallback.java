/*
 * Receives the replies of ConfirmEmailFragment's login client and also serves as the delayed retry
 * task posted on the fragment's handler. A reply with the OK code hides the loading indicator,
 * stores the access token and the account JSON in shared preferences, and then either starts the
 * tour presenter on Android 6.0 and later or shows full progress, the done text and checkout on
 * older versions. Any status other than waiting or OK stops the polling.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.types.ResponseCode;

/**
 * Polls the login while email confirmation is pending. EMAIL_CONFIRMATION_WAIT sends the same
 * login again right away; a failure sends it again after a pause while the screen is still shown.
 */
class LoginStatusCallback implements Callback<AccountInfo>, Runnable {
    /**
     * Pause in milliseconds between a failed login and the next attempt, three seconds.
     */
    private static final int RETRY_DELAY_MILLIS = 3000;

    final ConfirmEmailFragment fragment;

    LoginStatusCallback(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnFailure(String message, int statusCode) {
        this.fragment.handler.postDelayed(this, RETRY_DELAY_MILLIS);
    }

    @Override
    public void run() {
        // Skips the call once the fragment is no longer added, so a retry posted before the user
        // left does not reach a detached fragment and the loop ends.
        if (this.fragment.isAdded()) {
            this.fragment.loginClient.login(
                    this.fragment.email,
                    this.fragment.password,
                    this.fragment.getLanguage());
        }
    }

    @Override
    public void OnSuccess(AccountInfo result) {
        if (result.getStatusLogin() == ResponseCode.EMAIL_CONFIRMATION_WAIT.getCode()) {
            // Since this is a waiting result, simply recall the service
            this.fragment.loginClient.login(
                    this.fragment.email,
                    this.fragment.password,
                    this.fragment.getLanguage());
        }
        else if (result.getStatusLogin() == ResponseCode.OK.getCode()) {
            this.fragment.mainMenuHandler.hideLoading();

            //SharedPrefsData
            String account = this.fragment.progressDialog.toJson(result);
            SharedPreferences prefs =
                    this.fragment.context.getSharedPreferences(
                            this.fragment.context.getResources().
                                    getString(R.string.CACHE_ABT_FILES), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(
                    this.fragment.context.getResources().getString(R.string.CACHE_TOKEN_ACCESS),
                    result.getAccess_token());
            // Always override if something was previously stored
            editor.putString(this.fragment.context.getResources().
                            getString(R.string.CACHE_ACCOUNT),
                    account);
            editor.commit();

            // On versions before Android 6.0 the tour presenter is skipped and this callback moves
            // to checkout itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.fragment.tourPresenter.execute();
            }
            else {

                this.fragment.progressBar.setProgress(100);
                this.fragment.emailText.setText(
                        this.fragment.context.getResources().
                                getString(R.string.confirm_email_loading_done));
                this.fragment.mainMenuHandler.showCheckout();
            }
        }
    }
}
