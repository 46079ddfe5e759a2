/*
 * Stores the Firebase instance ID token in the app's private shared preferences once the token
 * task completes. A failed task leaves the cache unchanged. Both the preferences file name and the
 * key come from string resources.
 */
package br.com.jalrolix.abt.card.edit;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.StringResourceIds;

class PushTokenCallback implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> {
        final PersonalDataFragment fragment;

        PushTokenCallback(PersonalDataFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> hTask) {
            if (!hTask.isSuccessful()) {
                return;
            }

            SharedPreferences.Editor cacheEditor = fragment.context.getSharedPreferences(fragment.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).edit();
            cacheEditor.putString(fragment.context.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN), hTask.getResult().getToken());
            // commit writes to disk synchronously on the calling thread, unlike apply.
            cacheEditor.commit();
        }
    }
