package br.com.jalrolix.abt.ui;

import android.content.SharedPreferences;

import br.com.jalrolix.resources.StringResourceIds;
import c.a.a.a.h.c_2;
import c.a.a.a.h.h_2;
import com.google.firebase.iid.a_2;

class PushTokenListener2 implements c_2<a_2> {

    final CredentialsCallback owner;

    PushTokenListener2(CredentialsCallback callback){
        owner = callback;
    }

    @Override
    public void a(h_2<a_2> task) {

        if(!task.e())
            return;

        SharedPreferences sp = owner.owner.context.getSharedPreferences(owner.owner.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), 0);
        SharedPreferences.Editor spe = sp.edit();
        spe.putString(owner.owner.context.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN), task.b().a());
        spe.commit();
    }


}
