/*
 * Screen that collects the old password, a new password and its confirmation, and checks them
 * locally before a login is sent. The change button runs ChangePasswordListener, while
 * LoginCallback handles login replies and can lead to checkout, the success screen or a retry
 * dialog. validateFields, requestPasswordChange and the fields are package-visible so those
 * listener and callback classes can reach them. The context saved in onAttach is needed by
 * onCreateView and by the callbacks, and the main menu stays locked from onResume until onPause.
 */
package br.com.jalrolix.abt.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.account.PasswordChangeResult;
import br.com.jalrolix.abt.api.account.LoginClient;
import br.com.jalrolix.abt.util.AccountFragment;

public class ChangePasswordFragment extends AccountFragment {

    EditText oldPasswordField;
    EditText newPasswordField;
    EditText confirmPasswordField;
    /**
     * requestPasswordChange sends email and password as they stand; this class does not assign
     * them.
     */
    String cpf;
    String email;
    String password;
    String authToken;

    AbtApplication cache;

    Context context;
    /**
     * Built in onCreateView and reused by showMessage and LoginCallback, so each dialog comes from
     * the same builder with its title, message and button overwritten.
     */
    AlertDialog.Builder dialogBuilder;

    private View.OnClickListener changeClickListener = new ChangePasswordListener(this);

    LoginClient changePasswordRequest;

    Callback<PasswordChangeResult> responseCallback = new ChangePasswordCallback(this);

    /**
     * Checks all three fields without stopping at the first error, so every bad field shows its
     * own message at once; returns true only when none failed.
     */
    final boolean validateFields() {
        boolean result = true;
        //validate the fields
        this.clearErrors();

        // Emptiness ignores surrounding spaces, but the six-character minimum counts the raw text,
        // so "  abcd" (two spaces plus four letters) passes the length check.
        if (this.oldPasswordField.getText().toString().trim().length() == 0) {
            this.oldPasswordField.setError(getString(R.string.valid_required));
            result = false;
        } else if (this.oldPasswordField.getText().toString().length() < 6) {
            this.oldPasswordField.setError(getString(R.string.valid_min_password));
            result = false;
        }

        if (this.newPasswordField.getText().toString().trim().length() == 0) {
            this.newPasswordField.setError(getString(R.string.valid_required));
            result = false;
        } else if (this.newPasswordField.getText().toString().length() < 6) {
            this.newPasswordField.setError(getString(R.string.valid_min_password));
            result = false;
        }

        if (this.confirmPasswordField.getText().toString().trim().length() == 0) {
            this.confirmPasswordField.setError(getString(R.string.valid_required));
            result = false;
        }

        // Runs even after an earlier error on the new field and replaces that message: new "abc"
        // with confirm "abd" ends with the mismatch message, not the minimum-length one. Two empty
        // fields count as equal, so they get only the required message.
        if (!this.newPasswordField.getText().toString().
                equals(this.confirmPasswordField.getText().toString())) {
            this.newPasswordField.setError(getString(R.string.valid_conf_password));
            this.confirmPasswordField.setError(getString(R.string.valid_conf_password));
            result = false;
        }

        return result;
    }

    Callback<AccountInfo> loginCallback = new LoginCallback(this);

    /**
     * Sends a login with the stored email and password; RetryClickListener calls this again from
     * the failure dialog.
     */
    final void requestPasswordChange() {
        this.changePasswordRequest.login(this.email, this.password, this.getLanguage());
    }

    /**
     * Creates the builder only if onCreateView has not made one yet; the OK button just cancels
     * the dialog.
     */
    void showMessage(String title, String message) {

        if (dialogBuilder == null) {
            dialogBuilder =
                    new AlertDialog.Builder(this.getContext());
        }

        dialogBuilder
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", new CancelDialogListener(this))
                .show();
    }

    private void clearErrors() {
        this.oldPasswordField.setError(null);
        this.newPasswordField.setError(null);
        this.confirmPasswordField.setError(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle supervisingBundle) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_force_changepassword, container, false);

        // context is set in onAttach, which the fragment lifecycle runs before onCreateView, so it
        // is not null here.
        mainMenuHandler.setTitle(context.getResources().getString(
                R.string.change_password));
        cache = new AbtApplication(context);

        oldPasswordField = view.findViewById(R.id.edittext_old_password);
        newPasswordField = view.findViewById(R.id.edittext_newpassword);
        confirmPasswordField = view.findViewById(R.id.edittext_newrePassword);
        // Replaces any builder made earlier, so dialogs after a view recreation use the current
        // context.
        dialogBuilder = new AlertDialog.Builder(this.getContext());

        Button changePassBtn = view.findViewById(R.id.btnAlterar);
        changePassBtn.setOnClickListener(changeClickListener);



        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The matching lockMenu is in onResume.
        this.mainMenuHandler.unlockMenu();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Locking on resume and unlocking on pause keeps the menu unusable only while this screen
        // is in the foreground.
        this.mainMenuHandler.lockMenu();
    }
}
