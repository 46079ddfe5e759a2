/*
 * Receives the result of the password-change request started by ChangePasswordClickListener and
 * updates the owning ChangePasswordFragment through its package-private fields. On success it
 * restores the submit button and loading state, hides the form, shows the SuccessDialogFragment
 * with a message, and empties the app's preferences file. On failure it shows the ErrorDialog with
 * the server's message and status code. In both methods, an exception at any step is caught, and
 * the steps after it are skipped.
 */
package br.com.jalrolix.abt.changepassword;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.PasswordChangeResult;

class ChangePasswordCallback implements Callback<PasswordChangeResult> {
    final ChangePasswordFragment outer;

    ChangePasswordCallback(ChangePasswordFragment outer) {
        this.outer = outer;
    }

    /**
     * Callback quando a requisição é um sucerro.
     *
     * @param passwordChangeResult result
     */
    @Override
    public void OnSuccess(PasswordChangeResult passwordChangeResult) {
        try {
            // Both outcomes undo the disabled button and the loading indicator that onClick set
            // before sending.
            outer.submitButton.setEnabled(true);
            outer.mainMenuHandler.hideLoading();

            outer.containerLayout.setVisibility(View.GONE);

            Bundle bundle = new Bundle();
            bundle.putString("successMessage", outer.context.getResources().getString(StringResourceIds.password_changed));
            bundle.putString("successChangePassword", "successChangePassword");
            // Arguments are set before the transaction adds the dialog, so the dialog can read
            // them when it is created.
            outer.progressDialog.setArguments(bundle);
            ChangePasswordDismissListener changePasswordDismissListener = new ChangePasswordDismissListener(this);

            // When the dialog is dismissed, ChangePasswordDismissListener logs out to the login screen.
            outer.progressDialog.setSecondDismissListener(changePasswordDismissListener);

            FragmentTransaction ft = outer.fragmentManager.beginTransaction();
            ft.add(outer.progressDialog, "changePasswordSuccess");
            ft.commit();

            SharedPreferences abtPreferences = outer.context.getSharedPreferences(outer.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = abtPreferences.edit();
            // Clears every key in the file named by CACHE_ABT_FILES. That file also holds the
            // cached account read by ChangePasswordClickListener and the push token saved by
            // PushTokenListener.
            editor.clear();
            editor.commit();

        } catch (Exception e) {

        }
    }

    /**
     * Callback quando ocorreu um erro.
     *
     * @param message    mensagem de erro.
     * @param statusCode status do erro.
     */
    @Override
    public void OnFailure(String message, int statusCode) {
        try {
            outer.submitButton.setEnabled(true);
            outer.mainMenuHandler.hideLoading();

            Bundle bundle = new Bundle();
            bundle.putString("error", message);
            bundle.putInt("statusCode", statusCode);
            outer.dialogHelper.setArguments(bundle);
            outer.dialogHelper.show(outer.fragmentManager, "errorChangePassoword");
        } catch (Exception e) {

        }
    }
}
