/*
 * Receives the result of the activation login started from the wallet fragment. On failure it puts
 * the message and status code into a new Bundle and adds the owner's token listener fragment with
 * those arguments. On success it stores the access token and the whole account as JSON in private
 * shared preferences, then clears fields and hides loading.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;

class ActivationCallback implements Callback<AccountInfo>{
    final WalletFragment owner;

    ActivationCallback(WalletFragment walletFragment) {
        this.owner = walletFragment;
    }

    @Override
    public void OnFailure(String message,int statusCode) {
        try {
            owner.savedState = new Bundle();
            owner.savedState.putString("error", message);
            owner.savedState.putInt("statusCode",statusCode);
            owner.tokenListenerHolder.setArguments(owner.savedState);
            FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
            transaction.add(owner.tokenListenerHolder, "errorActivingDevice");
            transaction.commit();
        }
        catch (Exception e){

        }
        finally {
            // Runs even when adding the error fragment throws, so every failure re-enables the
            // activation button and hides loading.
            owner.activeButton.setEnabled(true);
            owner.mainMenuHandler.hideLoading();
        }
    }

    @Override
    public void OnSuccess(AccountInfo data) {
        // The serialized account JSON is stored under the account key, next to the bare access
        // token stored under its own key.
        String Token = owner.walletApi.toJson(data);
        SharedPreferences.Editor e = owner.context.getSharedPreferences(owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).edit();
        String tokenValue = data.getAccess_token();
        e.putString(owner.context.getResources().getString(StringResourceIds.CACHE_TOKEN_ACCESS), tokenValue);
        e.putString(owner.context.getResources().getString(StringResourceIds.CACHE_ACCOUNT), Token);
        e.apply();
        owner.mainMenuHandler.clearFields();
        owner.mainMenuHandler.hideLoading();
    }
}
