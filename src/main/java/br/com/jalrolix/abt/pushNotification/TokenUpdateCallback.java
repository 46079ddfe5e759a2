/*
 * Receives the result of a push-token update and records it in shared preferences through the
 * owning PushRegistrar's context. Failure sets the retry flag so the update can be attempted
 * again. Success clears the flag and promotes the token that onNewToken parked under
 * CACHE_NEW_GOOGLE_TOKEN_AUTOMATIC to CACHE_GOOGLE_PUSH_TOKEN.
 */
package br.com.jalrolix.abt.pushNotification;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.token.TokenState;

class TokenUpdateCallback implements Callback<TokenState> {

    final PushRegistrar owner;

    TokenUpdateCallback(PushRegistrar owner) {
        this.owner = owner;
    }

    @Override
    public void OnFailure(String exception, int statusCode) {
        // The error text and status code are not stored; only the retry flag changes.
        SharedPreferences abtSettings = owner.context.getSharedPreferences(owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = abtSettings.edit();

        editor.putBoolean(owner.context.getResources().getString(StringResourceIds.CACHE_TRY_UPDATE_GOOGLE_TOKEN), true);
        editor.commit();
    }

    @Override
    public void OnSuccess(TokenState result) {
        SharedPreferences abtSettings = owner.context.getSharedPreferences(owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = abtSettings.edit();

        editor.putBoolean(owner.context.getResources().getString(StringResourceIds.CACHE_TRY_UPDATE_GOOGLE_TOKEN), false);
        // Copies the parked token, not the token that was sent in the request. If nothing is
        // parked, the stored push token becomes an empty string.
        editor.putString(owner.context.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN), abtSettings.getString(owner.context.getResources().getString(StringResourceIds.CACHE_NEW_GOOGLE_TOKEN_AUTOMATIC), ""));
        editor.putString(owner.context.getResources().getString(StringResourceIds.CACHE_NEW_GOOGLE_TOKEN_AUTOMATIC), "");
        editor.commit();
    }
}
