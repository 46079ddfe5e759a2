/*
 * Dialog fragment that only reads the signed-in account and a few settings from the same private
 * SharedPreferences file; it writes nothing. onAttach stores the context and, when the fragment
 * has an activity, finds the "mainMenu" fragment as a PaymentView. getAccount and getAccessToken
 * use that handler to show the terms screen when no access token is cached.
 */
package br.com.jalrolix.abt.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.ui.PaymentView;

public class SessionFragment extends DialogFragment {
    public PaymentView mainMenuHandler;

    /**
     * Created lazily by getAccount from the stored context.
     */
    public AbtApplication accountStore;
    public Context context;


    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
        // Without an activity the lookup is skipped and mainMenuHandler is set to null; a null
        // cast never throws, so the catch only covers a tagged fragment that is not a PaymentView.
        Object cmp = null;
        FragmentActivity activity = this.getActivity();
        if (activity != null) cmp = activity.getSupportFragmentManager().findFragmentByTag("mainMenu");
        try
        {
            this.mainMenuHandler = (PaymentView)cmp;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException("FragmentMainMenu must implement FragmentMainMenuHandler");
        }
    }

    /**
     * Decodes the cached account JSON; a missing account or an empty access token shows the terms
     * screen, and the possibly null result is still returned.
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
     * Returns the cached language code, or an empty string when none was stored; unlike
     * AccountFragment, no code is derived from the device language.
     */
    public String getLanguage() {
        if(context==null) this.context = this.getActivity();
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        String language = sharedPreferences.getString(this.context.getResources().getString(StringResourceIds.CACHE_LANGUAGE), "");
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
     * An empty cached token shows the terms screen; the empty string is still returned.
     */
    public String getAccessToken() {
        if(context==null)
            this.context = this.getActivity();
        String token;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        token = sharedPreferences.getString(this.context.getResources().getString(StringResourceIds.CACHE_TOKEN_ACCESS), "");

        if(token!=null && token.isEmpty())
            mainMenuHandler.showTermsScreen();
        return token;
    }

}
