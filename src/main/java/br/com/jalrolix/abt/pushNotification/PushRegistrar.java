/*
 * Sends the device push token to the server for the signed-in user. The constructor stores the
 * token in a PushToken request. registerPushToken then loads the saved account from shared
 * preferences; only when that account parses and has a non-zero user id does it call
 * UpdatePushTokenApi with the stored language and access token. The reply goes to
 * TokenUpdateCallback, which uses this object's context to update the retry flag and the saved
 * tokens.
 */
package br.com.jalrolix.abt.pushNotification;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.push.PushToken;
import br.com.jalrolix.abt.data.model.token.TokenState;
import br.com.jalrolix.abt.data.network.push.UpdatePushTokenApi;

public class PushRegistrar {
    private AbtApplication apiClient;
    private AccountInfo accountApi;
    Context context;
    /**
     * Built during field initialisation, before the constructor assigns context. The callback
     * reads context only when a reply arrives, and by then it is set.
     */
    private Callback<TokenState> callback = new TokenUpdateCallback(this);
    private PushToken pushRequest = new PushToken();

    public PushRegistrar(Context context, String tokenService) {
        this.pushRequest.setMob_pushtoken(tokenService);
        this.context = context;
        this.apiClient = new AbtApplication(this.context);
    }

    /**
     * A missing value comes back as an empty string, and that string is passed on to the API
     * unchanged. readAccessToken behaves the same way.
     */
    private String readLanguage() {
        SharedPreferences abtSettings = this.context.getSharedPreferences(this.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        String language = abtSettings.getString(this.context.getResources().getString(StringResourceIds.CACHE_LANGUAGE), "");
        return language;
    }

    private String readAccessToken() {
        SharedPreferences abtSettings = this.context.getSharedPreferences(this.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        String accessToken = abtSettings.getString(this.context.getResources().getString(StringResourceIds.CACHE_TOKEN_ACCESS), "");
        return accessToken;
    }

    /**
     * Returns null when no account JSON is stored (the empty-string default) or when fromJson
     * throws anything, so callers must check for null. apiClient is rebuilt first if it is null.
     */
    public AccountInfo loadAccount() {
        if (this.apiClient == null) {
            this.apiClient = new AbtApplication(this.context);
        }

        SharedPreferences abtSettings = this.context.getSharedPreferences(this.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        String mJsonAccount = abtSettings.getString(this.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), "");

        if (!mJsonAccount.isEmpty()) {
            AccountInfo account;

            try {
                account = this.apiClient.fromJson(mJsonAccount);
            } catch (Throwable t) {
                account = null;
            }

            return account;
        }

        return null;
    }

    public void registerPushToken() {
        UpdatePushTokenApi mpushApi = new UpdatePushTokenApi(this.context);
        mpushApi.setCallback(this.callback);
        this.accountApi = loadAccount();

        // A null account or a user id of 0 skips the request entirely. The callback then never
        // runs, so no stored token or flag changes.
        if (this.accountApi != null && this.accountApi.getUsr_id() != 0) {
            this.pushRequest.setUsr_id(accountApi.getUsr_id());
            mpushApi.updatePushToken(pushRequest, this.readLanguage(), this.readAccessToken());
        }
    }
}
