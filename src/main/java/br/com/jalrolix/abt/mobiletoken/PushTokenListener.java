package br.com.jalrolix.abt.mobiletoken;

import android.content.SharedPreferences;

import br.com.jalrolix.resources.StringResourceIds;

/**
 * Saves the token from a finished task into the shared preferences file.
 */
class PushTokenListener implements c.a.a.a.h.c_2<com.google.firebase.iid.a_2> {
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
    public void a(c.a.a.a.h.h_2<com.google.firebase.iid.a_2> task) {
        // Nothing is written unless task.e() is true.
        if (!task.e()) {
            return;
        }
        // This is the same file ChangePasswordCallback clears after a password change, so the
        // token is removed there too.
        SharedPreferences.Editor editor = outer.context.getSharedPreferences(outer.context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), 0).edit();
        editor.putString(outer.context.getResources().getString(StringResourceIds.CACHE_GOOGLE_PUSH_TOKEN), task.b().a());
        editor.commit();
    }
}
