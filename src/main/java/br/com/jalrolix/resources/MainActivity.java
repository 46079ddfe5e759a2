/*
 * Single activity hosting every screen as a fragment in one container: splash, login, forgot
 * password, registration and main menu. onCreate opens the cache preferences and fragment manager.
 * showSplashScreen then stores the language and shows a splash whose end triggers checkSavedLogin,
 * which either logs in with stored credentials or shows login. Listener fields are built with the
 * instance and read package-private fields such as fragmentManager, prefsEditor and app only when
 * called, after onCreate has set them. onStart and onStop pair the broadcast receiver, and
 * onResume may run an update check.
 */
package br.com.jalrolix.resources;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import app.update.UpdateChecker;

import br.com.jalrolix.abt.api.account.LoginClient;
import br.com.jalrolix.abt.pushNotification.PushListener;
import br.com.jalrolix.abt.ui.FinishListener;
import br.com.jalrolix.abt.ui.ForgotPasswordFragment;
import br.com.jalrolix.abt.ui.LoginFragment;
import br.com.jalrolix.abt.ui.LoginListener;
import br.com.jalrolix.abt.ui.Marker;
import br.com.jalrolix.abt.ui.MainMenuFragment;
import br.com.jalrolix.abt.ui.RefreshListener;
import br.com.jalrolix.abt.ui.RegisterFragment;
import br.com.jalrolix.abt.ui.RegisterListener;
import br.com.jalrolix.abt.ui.SplashFragment;
import br.com.jalrolix.abt.ui.VerificationCallback;
import br.com.jalrolix.library.securemobiletoken.TicketGenerator;
import br.com.jalrolix.library.securemobiletoken.SecureStorage;

public class MainActivity extends AppCompatActivity {

    /**
     * Registered in onStart and unregistered in onStop for local broadcasts with action MyData.
     */
    private BroadcastReceiver receiver = new MessageReceiver(this);
    Context context;

    AbtApplication app;

    /**
     * Both point at the file named by CACHE_ABT_FILES. Listeners write through prefsEditor, and
     * LogoutListener may replace it.
     */
    SharedPreferences cachePrefs;
    SharedPreferences.Editor prefsEditor;
    FragmentManager fragmentManager;

    /**
     * Current forgot-password and register fragments, set by the listeners that push them.
     */
    ForgotPasswordFragment forgotFragment;
    RegisterFragment signUpFragment;

    private void requestPhonePermissions(FragmentActivity activity) {
        // Request code 1 identifies this request in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_SMS,
                        Manifest.permission.RECEIVE_SMS
                },
                1);
    }

    private void showSplashScreen(boolean startLogin) {
        // A new AbtApplication is made on each call, so the back-press flag starts cleared
        // whenever the splash flow restarts.
        app = new AbtApplication(context);

        // getDisplayLanguage names the language in the default locale's own language, so only the
        // uppercased Portuguese name stores pt-br. Every other language, English included, falls
        // through to en-us.
        switch (java.util.Locale.getDefault().getDisplayLanguage().toUpperCase()){
            case "PORTUGU\u00caS":
                prefsEditor.putString(getResources().getString(StringResourceIds.CACHE_LANGUAGE), "pt-br");
                break;
            case "ENGLISH":
            default:
                prefsEditor.putString(getResources().getString(StringResourceIds.CACHE_LANGUAGE), "en-us");

        }
        // commit is synchronous, so checkSavedLogin can read the language later through a separate
        // handle on the same file.
        prefsEditor.commit();

        requestPhonePermissions(this);

        SplashFragment splashScreen;
        if (!startLogin) {
            fragmentManager = getSupportFragmentManager();
            splashScreen = new SplashFragment();
        }
        else {
            fragmentManager = getSupportFragmentManager();
            splashScreen = new SplashFragment();
        }

        // The delay comes from an integer resource; when the splash finishes it calls
        // splashListener, which runs checkSavedLogin.
        splashScreen.setDelayMillis(context.getResources().getInteger(IntegerRes.splash_screen_time));
        splashScreen.setFinishListener(splashListener);

        android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.main_container, splashScreen, "splashScreen");
        fragmentTransaction.commit();
    }

    private FinishListener  splashListener = new AutoLoginListener(this);

    /**
     * Reads the cached email and passes the cached password entry through SecureStorage.open, with
     * missing keys defaulting to empty strings. When both are non-empty, it starts
     * LoginClient.login with the stored language and lets LoginCallback handle the result;
     * otherwise it shows the login fragment directly.
     */
    final void checkSavedLogin() {
        String login = cachePrefs.getString(getResources().getString(StringResourceIds.CACHE_EMAIL), "");
        String password = new SecureStorage(context, SecureStorage.CREDENTIALS).open(
                cachePrefs.getString(getResources().getString(StringResourceIds.CACHE_PASS), ""));
        if (!login.isEmpty() && !password.isEmpty()) {
            LoginClient loginService = new LoginClient(getApplication());
            loginService.setListener(new LoginCallback(this));
            loginService.login(login, password, context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).getString(context.getResources().getString(StringResourceIds.CACHE_LANGUAGE), ""));
        }
        else {
            LoginFragment loginFragment = new LoginFragment();
            loginFragment.setListener(loginFlowListener);
            android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(ViewIds.main_container, loginFragment, "login");
            fragmentTransaction.commit();
        }
    }

    private void configureSecureToken() {
        // Runs in onCreate before any fragment is shown, configuring TicketGenerator with NFC and
        // debug switches taken from boolean resources.
        TicketGenerator SMTLibInitializer = new TicketGenerator(this);
        Boolean NFCEnabled = getResources().getBoolean(FlagResourceIds.SMT_nfcEnabled);
        Boolean debugEnabled = getResources().getBoolean(FlagResourceIds.SMT_debugEnabled);
        SMTLibInitializer.setNfcEnabled(NFCEnabled);
        SMTLibInitializer.setDebugEnabled(debugEnabled);
    }

    /**
     * Each call builds a new main menu wired to logoutCallback, which clears the session, and
     * signUpListener, which opens a prefilled registration form.
     */
    protected MainMenuFragment createMainMenu() {
        MainMenuFragment mainMenu = new MainMenuFragment();
        mainMenu.setSessionHandler(logoutCallback);
        mainMenu.setCallbacks(signUpListener);
        return mainMenu;
    }

    protected final LogoutCallback logoutCallback = new LogoutListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showSplashScreen(false);
    }

    @Override
    public void onBackPressed() {
        // The fragment in the container decides what back does. The main menu handles it itself,
        // register and forgot-password screens pop back to what they replaced, and any other
        // screen uses the double-press exit in app.
        android.support.v4.app.Fragment currentFragment = fragmentManager.findFragmentById(ViewIds.main_container);
        if (currentFragment instanceof MainMenuFragment) ((MainMenuFragment) currentFragment).handleBackPress();
        else if (currentFragment instanceof RegisterFragment || currentFragment instanceof ForgotPasswordFragment) fragmentManager.popBackStackImmediate();
        else app.handleBackPress(context, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras switch the theme to AppTheme_NoActionBar, before any view is made.
        if (getIntent().getExtras() != null) setTheme(StyleResourceIds.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main);
        configureSecureToken();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // context must be set before showSplashScreen, which reads resources through it and passes
        // it to AbtApplication.
        context = this;
        cachePrefs = getSharedPreferences(getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        prefsEditor = cachePrefs.edit();

        fragmentManager = getSupportFragmentManager();

        if (getIntent().getExtras() != null) {
            // Extras are read but not used.
            for (String key : getIntent().getExtras().keySet()) {
                getIntent().getExtras().get(key);
            }
            showSplashScreen(true);
        }
        else {
            showSplashScreen(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume while update_enabled is true, passing the installed versionCode and
        // the updaterUrl string to UpdateChecker. If the package lookup fails, the check is
        // skipped after the trace is printed.
        if (context.getResources().getBoolean(FlagResourceIds.update_enabled)) {
            UpdateChecker checker = new UpdateChecker(context);
            PackageManager manager = getPackageManager();
            PackageInfo info;
            try {
                info = manager.getPackageInfo(getPackageName(), 0);
                checker.setCurrentVersion(info.versionCode);
                checker.setUrl(context.getResources().getString(StringResourceIds.updaterUrl));
                checker.checkForUpdate();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the receiver is registered only while the
        // activity is started.
        android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("MyData"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * signUpListener goes to each main menu, registerListener to each register fragment,
     * loginFlowListener to each login fragment, and forgotListener to the forgot-password
     * fragment.
     */
    protected RefreshListener signUpListener = new SignUpListener(this);

    RegisterListener registerListener = new RegisterFlowListener(this);

    LoginListener loginFlowListener = new LoginFlowListener(this);

    VerificationCallback forgotListener = new ForgotPasswordListener(this);

    private Marker blankListener = new BlankListener(this);

    private PushListener  pushListener = new MainPushListener(this);

    /**
     * Called by ForgotPasswordListener.onSuccess after its pop; the login fragment replaces the
     * container without a back-stack entry.
     */
    public void showLoginScreen() {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setListener(loginFlowListener);
        android.support.v4.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.main_container, loginFragment, "login");
        fragmentTransaction.commit();
    }
}
