/*
 * Ends a session: it wipes every entry in the activity's cache preferences file, then replaces the
 * current fragment with a new login fragment using left-to-right slides so the change looks like
 * going back.
 */
package br.com.jalrolix.resources;

import android.content.Context;

import br.com.jalrolix.abt.ui.LoginFragment;

class LogoutListener implements LogoutCallback {
    final MainActivity activity;

    LogoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onLogout() {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setListener(activity.loginFlowListener);

        // cachePrefs is normally set in onCreate; opening the same named file here keeps logout
        // working if it is still null. The new editor replaces the activity's shared prefsEditor,
        // so later writes go through it.
        if (activity.cachePrefs == null)
            activity.cachePrefs = activity.getSharedPreferences(
                    activity.getResources().getString(StringResourceIds.CACHE_ABT_FILES),
                    Context.MODE_PRIVATE
            );
        activity.prefsEditor = activity.cachePrefs.edit();
        activity.prefsEditor.clear().commit();
        activity.prefsEditor.apply();

        android.support.v4.app.FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(
                AnimationResourceIds.slide_in_left,
                AnimationResourceIds.slide_out_right,
                AnimationResourceIds.slide_in_right,
                AnimationResourceIds.slide_out_left
        );
        fragmentTransaction.replace(ViewIds.main_container, loginFragment, "login");
        fragmentTransaction.commit();
    }
}
