/*
 * Runs the email-and-password registration screen: onCreateView binds the toolbar, three input
 * fields, the terms checkbox and link and the submit button, and wires each to a listener object
 * that holds a reference back to this fragment and reads its package-private fields directly.
 * onAttach must run first, because onCreateView reads the stored context for colours, strings and
 * the AbtApplication helper. Parents call setCallback and setPrefilled before the view is built.
 * When prefill is on, the password cached by RegisterResponseHandler is unsealed and placed in
 * both password fields.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.ColorResources;
import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.email.Credentials;
import br.com.jalrolix.abt.email.MessageContent;
import br.com.jalrolix.library.securemobiletoken.SecureStorage;

/**
 * This fragment handles the registration process using email and password.
 */
public class RegisterFragment extends android.support.v4.app.Fragment {
    /**
     * Package-private so that FieldLengthWatcher and the handler classes can reach them; every
     * text change on any of the three re-applies limits of 100, 50 and 50 characters.
     */
    EditText emailField;
    EditText passwordField;
    EditText confirmPasswordField;

    /**
     * Both outcomes in RegisterResponseHandler re-enable this button and hide the loader.
     */
    Button submitButton;
    ProgressBar registerLoader;

    private TextView termsLink;
    CheckBox termsCheckBox;
    Credentials credentials;
    Context context;
    /**
     * May be null; RegisterResponseHandler checks it before calling onCancel.
     */
    RegisterListener callback;
    /**
     * Nullable: null and false both skip the prefill step in onCreateView.
     */
    private Boolean prefilled;
    private String savedPassword;
    /**
     * These are the values RegisterResponseHandler writes to the cache after a successful
     * registration; the password is sealed before it is stored.
     */
    String password;
    String email;
    android.support.v4.app.FragmentManager fragmentManager;
    /**
     * Built in onCreateView; RegisterResponseHandler uses it to turn the returned account into
     * JSON.
     */
    AbtApplication walletApi;

    /**
     * The hide branch needs the field only for its window token. The show branch ignores the field
     * and sets the whole activity window to always show the soft keyboard, a mode that stays in
     * force until something changes it.
     */
    void toggleKeyboard(boolean enable, EditText field) {
        if (!enable) {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                    );
            imm.hideSoftInputFromWindow(field.getWindowToken(), 0);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void clearErrors() {
        emailField.setError(null);
        passwordField.setError(null);
        confirmPasswordField.setError(null);
    }

    /**
     * Clears old errors, then runs every check without stopping at the first failure, so each bad
     * field gets a message. A later setError on the same field replaces an earlier one: an empty
     * email first gets the required message, then also fails the address pattern, so the
     * email-format message is what stays.
     */
    final boolean validateForm() {
        clearErrors();
        boolean isValid = true;

        if (emailField.getText().toString().trim().length() == 0) {
            emailField.setError(getString(StringResourceIds.valid_required));
            isValid = false;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText()).matches()) {
            emailField.setError(getString(StringResourceIds.valid_email_required));
            isValid = false;
        }

        if (passwordField.getText().toString().trim().length() == 0) {
            passwordField.setError(getString(StringResourceIds.valid_required));
            isValid = false;
        } else if (passwordField.getText().toString().length() < 6) {
            passwordField.setError(getString(StringResourceIds.valid_min_password));
            isValid = false;
        }

        if (confirmPasswordField.getText().toString().trim().length() == 0) {
            confirmPasswordField.setError(getString(StringResourceIds.valid_required));
            isValid = false;
        }

        // Runs last, so for "secret1" against "secret2" the mismatch message replaces any earlier
        // error on both password fields.
        if (!passwordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
            passwordField.setError(getString(StringResourceIds.valid_conf_password));
            confirmPasswordField.setError(getString(StringResourceIds.valid_conf_password));
            isValid = false;
        }
        return isValid;
    }

    /**
     * Each listener and callback is created once per fragment instance and keeps a back-reference
     * to it.
     */
    private View.OnClickListener navigationBackListener = new ConfirmClickListener(this);

    private View.OnClickListener termsLinkListener = new TermsClickListener(this);

    View.OnClickListener termsCheckListener = new TermsCheckListener(this);

    private View.OnClickListener submitListener = new SignUpClickListener(this);

    Callback<MessageContent> registerSuccessHandler = new SignUpCallback(this);

    Callback<AccountInfo> registerResponseHandler = new RegisterResponseHandler(this);

    private TextWatcher fieldWatcher = new FieldLengthWatcher(this);

    /**
     * Creates the fragment main view.
     *
     * @param inflater  The view inflater.
     * @param container Container view for the fragment.
     * @param state     Saved instance state
     * @return A newly created view that represents the register fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(LayoutIds.fragment_register, container, false);
        fragmentManager = getChildFragmentManager();
        termsCheckBox = (CheckBox) view.findViewById(ViewIds.checkBox_terms_of_use);
        Toolbar toolbar;

        toolbar = (Toolbar) view.findViewById(ViewIds.toolbar);
        toolbar.setNavigationIcon(DrawableRes.ic_back);
        toolbar.setTitleTextColor(context.getResources().getColor(ColorResources.ms_black));
        toolbar.setNavigationOnClickListener(navigationBackListener);
        toolbar.setTitle(context.getResources().getString(StringResourceIds.register_account));

        termsLink = (TextView) view.findViewById(ViewIds.textView_terms_of_use);
        termsLink.setOnClickListener(termsLinkListener);

        emailField = (EditText) view.findViewById(ViewIds.edittext_register_email);
        emailField.addTextChangedListener(fieldWatcher);

        passwordField = (EditText) view.findViewById(ViewIds.edittext_register_password);
        passwordField.addTextChangedListener(fieldWatcher);

        confirmPasswordField = (EditText) view.findViewById(ViewIds.edittext_register_confirmpassword);
        confirmPasswordField.addTextChangedListener(fieldWatcher);

        registerLoader = (ProgressBar) view.findViewById(ViewIds.registerLoader);
        walletApi = new AbtApplication(context);

        // The Boolean is checked for null first so that unboxing cannot throw when setPrefilled
        // was never called.
        if (prefilled != null && prefilled) {
            SharedPreferences preferences = getContext().getSharedPreferences(
                    getResources().getString(StringResourceIds.CACHE_ABT_FILES),
                    Context.MODE_PRIVATE
            );

            // Reads the same preferences file and CACHE_PASS key that RegisterResponseHandler
            // writes, and opens the value with the same CREDENTIALS storage that sealed it.
            savedPassword = new SecureStorage(context, SecureStorage.CREDENTIALS).open(preferences.getString(context
                    .getResources()
                    .getString(StringResourceIds.CACHE_PASS), ""));
            confirmPasswordField.setText(savedPassword);
            passwordField.setText(savedPassword);
        }

        submitButton = (Button) view.findViewById(ViewIds.btn_register_confirm);
        submitButton.setOnClickListener(submitListener);
        // The button starts disabled even when the fields are prefilled; the terms checkbox
        // listener is attached right after.
        submitButton.setEnabled(false);
        termsCheckBox.setOnClickListener(termsCheckListener);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A callback wrapper for fragment parents
     */
    public void setCallback(RegisterListener listener) {
        // After a successful registration RegisterResponseHandler calls this listener's onCancel,
        // not onConfirm.
        this.callback = listener;
    }

    /**
     * Only read in onCreateView, so it must be set before the view is created to have any effect.
     */
    public void setPrefilled(Boolean prefilled) {
        this.prefilled = prefilled;
    }
}
