/*
 * Login screen fragment that holds the email and password fields, the login button and the
 * register and forgot-password links. While a request runs it swaps a controls container for a
 * loader container. The listener objects are built in the constructor, before any view exists, and
 * are attached to views only in onViewCreated. onAttach must run first because onViewCreated
 * builds the AbtApplication, dialog builder and keyboard watcher from the stored context. Fields
 * without private are package-visible so other classes in this package can reach the views and
 * state.
 */
package br.com.jalrolix.abt.ui;

import android.view.WindowManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import app.keyboard.KeyboardWatcher;

public class LoginFragment extends Fragment {

    EditText emailField;

    EditText passwordField;

    Button loginButton;

    Callback<AccountInfo> responseCallback;

    private View.OnClickListener loginListener;

    /**
     * Registered with a KeyboardWatcher on loginContainer in onViewCreated.
     */
    private final KeyboardWatcher.KeyboardListener transitionListener;

    private View.OnClickListener registerListener;

    private View.OnClickListener forgotPasswordListener;

    /**
     * One watcher instance is added to both the email and password fields, so it receives changes
     * from either.
     */
    private TextWatcher textWatcher;

    LinearLayout loginContainer;

    LinearLayout registerContainer;

    LinearLayout recoverPasswordContainer;

    private LinearLayout controlsContainer;

    private TextView registerText;

    private ProgressBar loadingIndicator;

    private LinearLayout loaderContainer;

    private AlertDialog.Builder dialogBuilder;

    /**
     * Null until setListener is called.
     */
    LoginListener listener;

    /**
     * Stored in onAttach; onViewCreated and the hide path of toggleKeyboard read it.
     */
    Context context;

    TextView forgotPasswordText;

    AbtApplication serviceClient;

    /**
     * Each helper receives this fragment while its view fields are still null; they are assigned
     * only in onViewCreated.
     */
    public LoginFragment() {
        this.responseCallback = new CredentialsCallback(this);
        this.loginListener = new ForgotPasswordSubmitListener(this);
        this.transitionListener = new TransitionVisibilityListener(this);
        this.registerListener = new BackClickListener(this);
        this.forgotPasswordListener = new NextClickListener(this);
        this.textWatcher = new PasswordTextWatcher(this);
    }

    // Lets the listeners of this package reach the private keyboard toggle
    static void callToggleKeyboard(final LoginFragment fragment, final boolean isFocused, final EditText editTextField) {
        fragment.toggleKeyboard(isFocused, editTextField);
    }

    /**
     * Passing false hides the soft keyboard using the field's window token, so the field must be
     * attached to a window. Passing true forces the soft input visible through the activity
     * window, which needs getActivity() to be non-null.
     */
    void toggleKeyboard(final boolean isFocused, final EditText editTextField) {
        if (isFocused == false) {
            ((InputMethodManager)this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editTextField.getWindowToken(), 0);
        } else {
            this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * On API 23 and above, the delayed transition must begin before the visibility changes so they
     * animate; on older versions they switch at once. The login button and register link stay
     * inactive while the loader shows.
     */
    final void showProgress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TransitionManager.beginDelayedTransition(this.loginContainer);
        }
        this.loginButton.setEnabled(false);
        this.loadingIndicator.setEnabled(true);
        this.controlsContainer.setVisibility(View.GONE);
        this.registerText.setClickable(false);
        this.loaderContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showProgress step for step; like it, this assumes onViewCreated has assigned every
     * view used.
     */
    final void hideProgress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TransitionManager.beginDelayedTransition(this.loginContainer);
        }
        this.loginButton.setEnabled(true);
        this.loadingIndicator.setEnabled(false);
        this.registerText.setClickable(true);
        this.controlsContainer.setVisibility(View.VISIBLE);
        this.loaderContainer.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(LayoutIds.fragment_login, viewGroup, false);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        (this.emailField = (EditText)view.findViewById(ViewIds.edittext_email)).addTextChangedListener(this.textWatcher);
        (this.passwordField = (EditText)view.findViewById(ViewIds.edittext_password)).addTextChangedListener(this.textWatcher);
        (this.loginButton = (Button)view.findViewById(ViewIds.btnLogin)).setOnClickListener(this.loginListener);
        this.recoverPasswordContainer = (LinearLayout)view.findViewById(ViewIds.container_recover_password);
        this.controlsContainer = (LinearLayout)view.findViewById(ViewIds.container_controls_login);
        this.loaderContainer = (LinearLayout)view.findViewById(ViewIds.container_loader_login);
        this.loadingIndicator = (ProgressBar)view.findViewById(ViewIds.login_loader_signing);
        this.loginContainer = (LinearLayout)view.findViewById(ViewIds.container_login);
        this.registerContainer = (LinearLayout)view.findViewById(ViewIds.container_register);
        (this.registerText = (TextView)view.findViewById(ViewIds.textViewRegister)).setOnClickListener(this.registerListener);
        (this.forgotPasswordText = (TextView)view.findViewById(ViewIds.textViewForgotPassword)).setOnClickListener(this.forgotPasswordListener);
        // A new client is built on every view creation from the context stored in onAttach.
        this.serviceClient = new AbtApplication(this.context);
        this.dialogBuilder = new AlertDialog.Builder(this.context);
        // The watcher observes loginContainer so the transition listener is told about keyboard
        // changes.
        final KeyboardWatcher keyboardWatcher = new KeyboardWatcher(this.loginContainer);
        keyboardWatcher.addListener(this.transitionListener);
    }

    /**
     * Replaces any previous listener; null is accepted and stored as is.
     */
    public void setListener(final LoginListener listener) {
        this.listener = listener;
    }
}
