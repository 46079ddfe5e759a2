/*
 * Completes the Firebase instance-ID request started by LoginCallback.OnSuccess. A failed task is
 * ignored; otherwise the token is written under CACHE_GOOGLE_PUSH_TOKEN in the cache preferences
 * file.
 */
package br.com.jalrolix.resources;

import android.content.Context;
import android.content.SharedPreferences;

class PushTokenListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> {
    final LoginCallback owner;

    PushTokenListener(LoginCallback loginCallback) {
        this.owner = loginCallback;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            return;
        }
        SharedPreferences.Editor prefsEditor;
        // A fresh editor is used rather than the activity's shared one, so this late commit writes
        // only the token and none of that editor's pending edits.
        prefsEditor = owner.activity.context.getSharedPreferences(
                owner.activity.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE
        ).edit();
        prefsEditor.putString(owner.activity.context.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN),
                task.getResult().getToken());
        prefsEditor.commit();
    }
}
