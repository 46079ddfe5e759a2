/*
 * Shows the email-confirmation screen: it reads the cached email and the sealed password from the
 * app's shared preferences, displays the email, and wires the resend, change-email and cancel
 * buttons to separate listener objects that keep a reference to this fragment. While its view
 * exists, it listens to the realtime database node keyed by the account's crd_id. That listener is
 * attached in onCreateView and removed in onDestroyView. onAttach must run before onCreateView,
 * because view setup uses the stored context and activity. The main menu is locked while the
 * fragment is resumed and unlocked on pause, and the login client's listener is set again on each
 * resume.
 */
package br.com.jalrolix.abt.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.EmailConfirmTask;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.api.account.LoginClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.library.securemobiletoken.SecureStorage;

public class ConfirmEmailFragment extends br.com.jalrolix.abt.util.AccountFragment {

    Context context;
    SharedPreferences prefs;
    ProgressBar progressBar;
    String email, password;
    LoginClient loginClient;
    private AlertDialog.Builder alertBuilder;
    TextView emailText;
    RefreshListener listener;
    private AccountInfo account;
    Button resendButton;
    EmailConfirmTask tourPresenter;
    AbtApplication progressDialog;

    private Activity activity;
    Handler handler = new Handler();
    /**
     * Starting value shown by the progress bar; the same value is handed to the tour presenter.
     */
    private int progress = 5;
    private Button changeEmailButton, cancelButton;

    /**
     * The same instance is added in onCreateView and removed in onDestroyView, so the removal
     * matches the registration.
     */
    com.google.firebase.database.ValueEventListener statusListener = new RegisterWaitListener(this);

    View.OnClickListener cancelListener = new ExitClickListener(this);

    private Callback<AccountInfo> verificationListener = new LoginStatusCallback(this);

    private View.OnClickListener changeEmailListener = new SubmitClickListener(this);

    private View.OnClickListener resendListener = new ResendEmailListener(this);


    /**
     * One builder is reused across calls, so each call overwrites its title, message and button
     * before showing a new dialog; the OK button only cancels the dialog.
     */
    void showDialog(String title, String message)
    {
        if (alertBuilder == null) {
            alertBuilder = new AlertDialog.Builder(context);
        }
        alertBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getResources().getString(StringResourceIds.dialog_ok_button), new DialogDismissListener(this))
                .show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(LayoutIds.fragment_confirm_email, container, false);

        progressDialog = new AbtApplication(context);
        progressBar = view.findViewById(ViewIds.progressBar2);
        progressBar.setProgress(progress);
        // Next 3 lines take registration entered
        prefs = context.getSharedPreferences(getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);

        // An empty string comes back when no email was cached, and the message below then shows
        // the template with an empty value.
        email = prefs.getString(context.getResources().getString(StringResourceIds.CACHE_EMAIL), "");
        // The password is kept sealed by SecureStorage with the CREDENTIALS setting and is opened
        // here with the same setting.
        password = new SecureStorage(context, SecureStorage.CREDENTIALS).open(
                prefs.getString(context.getResources().getString(StringResourceIds.CACHE_PASS), ""));

        account = getAccount();

        emailText = view.findViewById(ViewIds.textView);
        emailText.setText(String.format(context.getResources().getString(StringResourceIds.check_your_email), email));
        // The tour presenter is only built on API 23 and above, so tourPresenter stays null on
        // older devices.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tourPresenter = new EmailConfirmTask(progressBar, progress, emailText, activity, mainMenuHandler, context);
        }
        changeEmailButton = view.findViewById(ViewIds.btn_validemail_change);
        resendButton = view.findViewById(ViewIds.btn_validademail_resend);
        resendButton.setOnClickListener(resendListener);

        changeEmailButton.setOnClickListener(changeEmailListener);

        cancelButton = view.findViewById(ViewIds.validate_email_button_cancel);
        cancelButton.setOnClickListener(cancelListener);

        // Create instance of login request object
        loginClient = new LoginClient(context);

        // The path is the account's numeric crd_id as text, e.g. 42 becomes "42"; onDestroyView
        // removes the listener from this same path.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference(Integer.toString(account.getCrd_id())).addValueEventListener(statusListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same path and listener object as the add in onCreateView, so database updates
        // stop reaching this fragment once its view is gone.
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference(Integer.toString(account.getCrd_id())).removeEventListener(statusListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the fragment to be attached to an Activity; view setup depends on both
        // fields set here.
        activity = (Activity) context;
    }


    public void setCallbacks(RefreshListener listener) {
        this.listener = listener;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the lock in onResume, so the menu is locked only while this screen is in the
        // resumed state.
        mainMenuHandler.unlockMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        mainMenuHandler.lockMenu();
        // loginClient is created in onCreateView, which runs before onResume, so it is set by the
        // time this line runs.
        loginClient.setListener(verificationListener);
    }
}
