package br.com.jalrolix.abt.card.edit;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.StringResourceIds;

/**
 * Stores the token from the task result under the push-token key in the private cache file.
 */
class PushTokenCallback implements c.a.a.a.h.c_2<com.google.firebase.iid.a_2> {
        final PersonalDataFragment fragment;

        PushTokenCallback(PersonalDataFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void a(c.a.a.a.h.h_2<com.google.firebase.iid.a_2> hTask) {
            // When this check fails nothing is written, so any earlier cached token stays.
            if (!hTask.e()) {
                return;
            }

            SharedPreferences.Editor cacheEditor = fragment.context21.getSharedPreferences(fragment.context21.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE).edit();
            cacheEditor.putString(fragment.context21.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN), hTask.b().a());
            // commit writes synchronously on the calling thread.
            cacheEditor.commit();
        }
    }
