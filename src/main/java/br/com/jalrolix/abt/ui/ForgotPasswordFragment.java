/*
 * Shows the forgot-password screen: a toolbar with back navigation, an email field and a submit
 * button, each wired to a separate listener object that holds this fragment. validateForm checks
 * the email field and sets the field's error text. toggleKeyboard either hides the soft keyboard
 * or forces it visible. The dialog fragments and the child fragment manager are created in
 * onCreateView and kept in package-visible fields. The caller registers a VerificationCallback
 * through setListener. onAttach must run before onCreateView, because the toolbar setup reads
 * resources through the stored context.
 */
package br.com.jalrolix.abt.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import br.com.jalrolix.resources.ColorResources;
import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.EmailSendResult;
import br.com.jalrolix.abt.dialogs.ErrorLogoutDialog;
import br.com.jalrolix.abt.dialogs.SuccessDialogFragment;
import br.com.jalrolix.abt.util.FormatUtils;

public class ForgotPasswordFragment extends Fragment {
    private AlertDialog.Builder dialogBuilder;
    EditText emailField;
    ProgressBar progressBar;
    Context context;
    SuccessDialogFragment requestModel;
    android.support.v4.app.FragmentManager fragmentManager;
    ErrorLogoutDialog passwordModel;
    VerificationCallback listener;

    Button submitButton;

    Callback<EmailSendResult> requestCallback = new ResetPasswordCallback(this);

    private View.OnClickListener submitListener = new ResetPasswordClickListener(this);

    private View.OnClickListener navigationListener = new FinishClickListener(this);



    private TextWatcher textWatcher = new ForgotPasswordTextWatcher(this);

    /**
     * Hiding goes through the input method manager with the field's window token; showing instead
     * sets the activity window's soft input mode to always visible, so the edit argument is
     * ignored when show is true.
     */
    void toggleKeyboard(boolean show, EditText edit)
    {
        if(!show)
        {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
        else
        {
            getActivity().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    private void clearError()
    {
        emailField.setError(null);
    }

    final boolean validateForm()
    {
        boolean valid = true;

        // Errors are cleared first, so a field that now passes shows no stale message.
        clearError();

        // The emptiness check runs on the trimmed text after FormatUtils.stripPunctuation, while
        // the pattern check below matches the untrimmed field text.
        String email = FormatUtils.stripPunctuation(emailField.getText().toString().trim());

        if (email.length() == 0) {
            emailField.setError(getString(StringResourceIds.valid_required));
            valid = false;
        }

        // When both checks fail, this setError replaces the first one, so an empty field ends up
        // showing the invalid-email message.
        if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText()).matches()) {
            emailField.setError(getString(StringResourceIds.valid_email_required));
            valid = false;
        }

        return valid;
    }










    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(LayoutIds.fragment_forgot,container,false);
        Toolbar toolbar = view.findViewById(ViewIds.toolbar);
        toolbar.setNavigationIcon(DrawableRes.ic_back);
        toolbar.setTitleTextColor(context.getResources().getColor(ColorResources.ms_black));
        toolbar.setNavigationOnClickListener(navigationListener);
        toolbar.setTitle(context.getResources().getString(StringResourceIds.forgot_my_password_title));

        emailField = view.findViewById(ViewIds.edittext_email);
        emailField.addTextChangedListener(textWatcher);

        progressBar = view.findViewById(ViewIds.forgot_progress_loader);

        dialogBuilder = new AlertDialog.Builder(getContext());

        submitButton = view.findViewById(ViewIds.btnEnviar);
        submitButton.setOnClickListener(submitListener);
        passwordModel = new ErrorLogoutDialog();
        requestModel = new SuccessDialogFragment();
        // Child fragment manager of this fragment, kept alongside the two dialog instances created
        // above.
        fragmentManager = getChildFragmentManager();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    public void setListener(VerificationCallback listener) {
        this.listener = listener;

    }
}
