/*
 * Shows the change-password form and holds, in package-private fields, the views, dialogs, account
 * token and context that its helper classes read through their outer reference. onAttach saves the
 * context. onCreateView then inflates the layout, finds the three password fields and the submit
 * button, attaches PasswordLengthWatcher and ChangePasswordClickListener, and creates the error
 * and success dialogs. A tap runs validateInputs and hideKeyboard here before the request is sent.
 * ChangePasswordCallback later uses the dialogs and child fragment manager that onCreateView set
 * up.
 */
package br.com.jalrolix.abt.changepassword;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.account.PasswordChangeResult;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.dialogs.SuccessDialogFragment;
import br.com.jalrolix.abt.util.AccountFragment;

/**
 * Classe responsável pelas requisições a api para troca de senha.
 */
public class ChangePasswordFragment extends AccountFragment {
    EditText oldPasswordField;
    EditText newPasswordField;
    EditText confirmPasswordField;
    Button submitButton;
    Context context;
    private AlertDialog.Builder alertDialogBuilder;
    ErrorDialog dialogHelper;
    SuccessDialogFragment progressDialog;
    FragmentManager fragmentManager;
    AccountInfo accessTokenHolder;
    String deviceId;
    LinearLayout containerLayout;
    AbtApplication userStore;
    /**
     * These listeners hold this fragment and read its fields directly, so the fields must be set
     * in onCreateView(LayoutInflater, ...) before they fire.
     */
    View.OnClickListener submitClickListener = new ChangePasswordClickListener(this);
    Callback<PasswordChangeResult> changePasswordCallback = new ChangePasswordCallback(this);
    private TextWatcher lengthWatcher = new PasswordLengthWatcher(this);

    /**
     * Returns true when no rule failed, despite the variable name. Emptiness is tested on trimmed
     * text but the minimum length on raw text, so "   " gets valid_required while " ab " (length
     * 4) gets valid_min_password. The confirmation field has no length check of its own. The
     * mismatch check runs last and overwrites earlier messages: a new password "abc" with
     * confirmation "abd" first gets valid_min_password, and valid_conf_password then replaces it.
     */
    final boolean validateInputs() {
        // Errors from the previous attempt are removed first, so only current failures show.
        clearErrors();
        boolean hasErrors = true;
        if (oldPasswordField.getText().toString().trim().length() == 0) {
            oldPasswordField.setError(getString(StringResourceIds.valid_required));
            hasErrors = false;
        } else if (oldPasswordField.getText().toString().length() < 6) {
            oldPasswordField.setError(getString(StringResourceIds.valid_min_password));
            hasErrors = false;
        }

        if (newPasswordField.getText().toString().trim().length() == 0) {
            newPasswordField.setError(getString(StringResourceIds.valid_required));
            hasErrors = false;
        } else if (newPasswordField.getText().toString().length() < 6) {
            newPasswordField.setError(getString(StringResourceIds.valid_min_password));
            hasErrors = false;
        }

        if (confirmPasswordField.getText().toString().trim().length() == 0) {
            confirmPasswordField.setError(getString(StringResourceIds.valid_required));
            hasErrors = false;
        }

        if (!newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
            newPasswordField.setError(getString(StringResourceIds.valid_conf_password));
            confirmPasswordField.setError(getString(StringResourceIds.valid_conf_password));
            hasErrors = false;
        }

        return hasErrors;
    }

    /**
     * Escoder o teclado o quando necessário.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when no input method is taking text. getView() must already exist, so
        // this works only after onCreateView.
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    private void clearErrors() {
        oldPasswordField.setError(null);
        newPasswordField.setError(null);
        confirmPasswordField.setError(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(LayoutIds.fragment_change_password, container, false);

        // context is set in onAttach, which Android calls before onCreateView, so it is usable
        // here.
        mainMenuHandler.setTitle(context.getResources().getString(StringResourceIds.change_password));

        oldPasswordField = (EditText) rootView.findViewById(ViewIds.edittext_old_password);
        // One watcher instance serves all three fields and, on every edit, caps each field at 50
        // characters.
        oldPasswordField.addTextChangedListener(lengthWatcher);

        newPasswordField = (EditText) rootView.findViewById(ViewIds.edittext_newpassword);
        newPasswordField.addTextChangedListener(lengthWatcher);

        confirmPasswordField = (EditText) rootView.findViewById(ViewIds.edittext_newrePassword);
        confirmPasswordField.addTextChangedListener(lengthWatcher);

        // ChangePasswordClickListener later sends this account's access token with the request.
        accessTokenHolder = this.getAccount();

        submitButton = (Button) rootView.findViewById(ViewIds.btnAlterar);
        submitButton.setOnClickListener(submitClickListener);

        // The child fragment manager makes the error and success dialogs children of this
        // fragment.
        fragmentManager = this.getChildFragmentManager();

        alertDialogBuilder = new AlertDialog.Builder(context);
        dialogHelper = new ErrorDialog();
        progressDialog = new SuccessDialogFragment();
        // With cancelable off, the success dialog cannot be closed by the back button or by a
        // touch outside it.
        progressDialog.setCancelable(false);
        containerLayout = (LinearLayout) rootView.findViewById(ViewIds.linear_change_password_container);

        deviceId = getLanguage();

        return rootView;

    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        context = c;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
