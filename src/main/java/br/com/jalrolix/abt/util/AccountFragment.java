/*
 * Fragment that reads and updates the signed-in account and app settings kept in one private
 * SharedPreferences file, and logs in again from the cached credentials. onAttach must run first:
 * it stores the context and activity and finds the "mainMenu" fragment as a PaymentView, which
 * other methods call to show loading or the terms screen. Account updates share one pattern: load
 * the account JSON through getAccount, change one field, serialize it with AbtApplication and
 * commit it back under the same key. Many methods fall back to getActivity() when no context has
 * been set.
 */
package br.com.jalrolix.abt.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api.account.LoginClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.ui.PaymentView;
import br.com.jalrolix.library.securemobiletoken.SecureStorage;

import java.util.Locale;

public class AccountFragment extends Fragment {
    /**
     * Set in onAttach from the fragment tagged "mainMenu"; it stays null when no fragment has that
     * tag.
     */
    public PaymentView mainMenuHandler;

    public Context context;
    private Activity activity;
    /**
     * Converts AccountInfo to and from JSON; created lazily in getAccount, or anew in the setters
     * when the context had to be recovered from the activity.
     */
    private AbtApplication accountStore;
    /**
     * Holds the last version code read, so it keeps its value between calls.
     */
    private String versionCode;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
        Object cmp = this.getActivity().getSupportFragmentManager().findFragmentByTag("mainMenu");
        // A null lookup result casts without error, so the catch only fires when the fragment with
        // that tag is not a PaymentView; it rethrows with its own message.
        try
        {
            this.mainMenuHandler = (PaymentView)cmp;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException("FragmentMainMenu must implement FragmentMainMenuHandler");
        }
    }

    // Logs in again with the credentials cached in the preferences.
    public void login(Callback<AccountInfo> callback) {
        if(context==null) context = getActivity();
        SharedPreferences sharedPreferences = context.getSharedPreferences(getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        sharedPreferences.edit();

        // Missing entries read as empty strings, so with nothing cached the login is sent with an
        // empty username. The stored password string is passed through SecureStorage.open before
        // use.
        String username = sharedPreferences.getString(this.context.getResources().getString(StringResourceIds.CACHE_EMAIL), "");
        String password = new SecureStorage(context, SecureStorage.CREDENTIALS).open(
                sharedPreferences.getString(this.context.getResources().getString(StringResourceIds.CACHE_PASS), ""));

        LoginClient loginClient = new LoginClient(context);
        // Loading is shown before the request, and the listener is attached before login starts so
        // the callback receives the result.
        mainMenuHandler.showLoading();
        loginClient.setListener(callback);
        loginClient.login(username,password, getLanguage());
    }


    /**
     * Decodes the cached account JSON; when there is no account, or its access token is null or
     * empty, it asks the main menu to show the terms screen but still returns the result, which
     * may be null.
     */
    public AccountInfo getAccount() {
        if(accountStore == null) {
            this.accountStore = new AbtApplication(this.context);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        String userData = sharedPreferences.getString(this.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), "");
        AccountInfo openAccount = accountStore.fromJson(userData);
        if(openAccount == null  || (openAccount.getAccess_token() == null || openAccount.getAccess_token().isEmpty()))
                mainMenuHandler.showTermsScreen();

        return openAccount;
    }

    /**
     * Recovers the context and a new AbtApplication from the activity when no context was set,
     * then writes the wallet and user ids into the cached account. Nothing is written when
     * getAccount returns null; commit() writes synchronously, so a following getAccount sees the
     * change.
     */
    public void setUserAndWallet(int wlt_id, int id) {
        if(context == null) {
            context = this.getActivity();
            accountStore = new AbtApplication(context);
        }
        AccountInfo acc = this.getAccount();

        if(acc !=null) {
            acc.setUsr_id(id);
            acc.setWlt_id(wlt_id);

            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(this.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), accountStore.toJson(acc));
            editor.commit();
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Same read-modify-commit as setUserAndWallet, changing only the user status.
     */
    public void setUserStatus(String status) {
        if(context == null) {
            context = this.getActivity();
            accountStore = new AbtApplication(context);
        }
        AccountInfo acc = this.getAccount();
        if(acc !=null) {
            acc.setUsr_status(status);
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(this.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), accountStore.toJson(acc));
            editor.commit();
        }
    }

    /**
     * Same read-modify-commit as setUserAndWallet, changing only the wallet status.
     */
    public void setWalletStatus(String status) {
        if(context == null) {
            context = this.getActivity();
            accountStore = new AbtApplication(context);
        }
        AccountInfo acc = this.getAccount();
        if(acc !=null) {
            acc.setWlt_status(status);
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(this.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), accountStore.toJson(acc));
            editor.commit();
        }
    }


    /**
     * Same read-modify-commit as setUserAndWallet, changing only the add id.
     */
    public void setAddId(int addId) {
        if(context == null) {
            context = this.getActivity();
            accountStore = new AbtApplication(context);
        }
        AccountInfo acc = this.getAccount();
        if(acc !=null) {
            acc.setAdd_id(addId);
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(this.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), accountStore.toJson(acc));
            editor.commit();
        }
    }

    /**
     * Returns -999 when no balance was cached, a value distinct from a real zero balance.
     */
    public float getLastBalance() {
        float balance=0.0f;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        balance = sharedPreferences.getFloat(this.context.getResources().getString(StringResourceIds.CACHE_LAST_BALANCE), -999.0f);
        return balance;
    }

    // Without a cached language, derives one from the device language ("pt-br" for Portuguese, else "en-us").
    public String getLanguage() {
        if(context==null) this.context = this.getActivity();
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        String language = sharedPreferences.getString(this.context.getResources().getString(StringResourceIds.CACHE_LANGUAGE), "");

        // The derived code is stored, so later calls return it without checking the device again.
        // getDisplayLanguage names the language in the default locale's own language, so a
        // Portuguese device gives "português", which upper-cases to the second case.
        if(language.isEmpty()) {
            language = Locale.getDefault().getDisplayLanguage().toUpperCase();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            switch (language)
            {
                case "ENGLISH":
                    editor.putString(getResources().getString(StringResourceIds.CACHE_LANGUAGE), "en-us");
                    editor.apply();
                    return "en-us";
                case "PORTUGU\u00caS":
                    editor.putString(getResources().getString(StringResourceIds.CACHE_LANGUAGE), "pt-br");
                    editor.apply();
                    return "pt-br";
                default:
                    editor.putString(getResources().getString(StringResourceIds.CACHE_LANGUAGE), "en-us");
                    editor.apply();
                    return "en-us";
            }

        }
        return language;
    }

    /**
     * Returns 0 when no payment form was cached.
     */
    public int getLastPaymentForm() {
        if(context==null) this.context = this.getActivity();
        int lastPaymentForm=0;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        lastPaymentForm = sharedPreferences.getInt(this.context.getResources().getString(StringResourceIds.CACHE_LAST_PAYMENT_FORM), 0);
        return lastPaymentForm;
    }

    /**
     * Returns an empty string when no push token is cached.
     */
    public String getGooglePushToken() {
        if(context==null) this.context = this.getActivity();

        String token = "";
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        token = sharedPreferences.getString(this.context.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN), "");

        return token;
    }

    /**
     * An empty cached token sends the user to the terms screen; the empty string is still
     * returned.
     */
    public String getAccessToken() {
        if(context==null) this.context = this.getActivity();
        String token;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        token = sharedPreferences.getString(this.context.getResources().getString(StringResourceIds.CACHE_TOKEN_ACCESS), "");

        if(token!=null && token.isEmpty())
            mainMenuHandler.showTermsScreen();
        return token;
    }

    /**
     * Reads this package's versionCode; when the lookup fails it returns the value read earlier,
     * or null if none was read.
     */
    public String getVersionCode() {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = String.valueOf(pInfo.versionCode);

        } catch (PackageManager.NameNotFoundException e) {
           e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Hides the soft keyboard only when the input method is active and accepting text, using the
     * window of the activity's focused view.
     */
    public void hideKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive())
        {
            if (imm.isAcceptingText()) imm.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

 }
