/*
 * Completion listener for a Firebase instance-id request. It stores the returned token in the
 * shared preferences file named by CACHE_ABT_FILES, under the key named by
 * CACHE_GOOGLE_PUSH_TOKEN.
 */
package br.com.jalrolix.abt.mobiletoken;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.StringResourceIds;

class PushTokenListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> {
    final ConfirmSmsFragment outer;

    PushTokenListener(ConfirmSmsFragment outer) {
        this.outer = outer;
    }


    /**
     * Escutar e salvar o token referente ao  Firebase
     *
     * @param task task
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> task) {
        // Nothing is written unless task.isSuccessful() is true.
        if (!task.isSuccessful()) {
            return;
        }
        SharedPreferences.Editor editor = outer.context.getSharedPreferences(outer.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).edit();
        editor.putString(outer.context.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN), task.getResult().getToken());
        // commit() writes synchronously before returning, unlike apply(). A later clear() of the
        // same file, as ChangePasswordCallback does, removes this token too.
        editor.commit();
    }
}
