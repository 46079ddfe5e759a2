/*
 * Stores the push token from the Firebase instance ID task, which SplashFragment starts, in the
 * app's shared preferences file.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.R;

class PushTokenListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> {


    final SplashFragment fragment;

    PushTokenListener(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(final com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> task) {
        // Only store the push token when the task succeeded
        if (!task.isSuccessful()) {
            // A failed task leaves any token stored earlier untouched.
            return;
        }

        SharedPreferences prefs = this.fragment.context.getSharedPreferences(
                this.fragment.context.getResources().getString(R.string.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(
                this.fragment.context.getResources().getString(R.string.CACHE_GOOGLE_PUSH_TOKEN), task.getResult().getToken());
        // commit writes synchronously on the calling thread; a new token replaces the old one
        // under the same key.
        editor.commit();
    }
}
