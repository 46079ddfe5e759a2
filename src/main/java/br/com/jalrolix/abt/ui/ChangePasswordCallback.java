/*
 * Reacts to a password-change request. A failure shows the server message under an attention
 * title. A success shows a confirmation and clears every entry in the CACHE_ABT_FILES preferences
 * file. It then builds a LoginClient wired to the fragment's loginCallback and calls the
 * fragment's requestPasswordChange.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.api.account.LoginClient;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.PasswordChangeResult;

class ChangePasswordCallback implements Callback<PasswordChangeResult> {
    final ChangePasswordFragment fragment;

    ChangePasswordCallback(ChangePasswordFragment forcechangepasswordfragment) {
        fragment = forcechangepasswordfragment;
    }

    @Override
    public void OnFailure(String message, int i) {
        fragment.showMessage(fragment.context.getResources().getString(
            StringResourceIds.attention_title), message);
    }

    @Override
    public void OnSuccess(PasswordChangeResult passwordchangeresult) {
        fragment.showMessage(fragment.context.getResources().getString(
                StringResourceIds.success_title), fragment.context.getResources().getString(
                StringResourceIds.password_changed));
        SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences(
            fragment.getResources().getString(
                    StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).edit();
        // The cleared file is the one ChangePasswordListener reads the cached account JSON from,
        // so that account entry is gone after this step.
        editor.clear();
        // commit() writes synchronously, so the cache is already empty on disk before the new
        // client is created below.
        editor.commit();
        // The new client replaces changePasswordRequest and gets its listener before
        // requestPasswordChange is called.
        fragment.changePasswordRequest = new LoginClient(fragment.context);
        fragment.changePasswordRequest.setListener(fragment.loginCallback);
        fragment.requestPasswordChange();
    }
}
