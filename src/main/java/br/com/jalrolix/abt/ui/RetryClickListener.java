/*
 * OK button handler of LoginCallback's failure dialog; it resends the same login through
 * ChangePasswordFragment.requestPasswordChange.
 */
package br.com.jalrolix.abt.ui;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {


    final LoginCallback callback;

    RetryClickListener(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.callback.fragment.requestPasswordChange();
    }
}
