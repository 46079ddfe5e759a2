/*
 * Saves the push token from a successful instance-ID task into a private shared-preferences file,
 * reaching the Android context through the callback it was built with.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.jalrolix.resources.StringResourceIds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class LoginPushTokenListener implements OnCompleteListener<InstanceIdResult> {

    final CredentialsCallback owner;

    LoginPushTokenListener(CredentialsCallback callback){
        owner = callback;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {

        // A failed task writes nothing, so any token stored earlier stays in place.
        if(!task.isSuccessful())
            return;

        SharedPreferences sp = owner.owner.context.getSharedPreferences(owner.owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString(owner.owner.context.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN), task.getResult().getToken());
        // commit() writes synchronously on the calling thread, unlike apply().
        spe.commit();
    }


}
