/*
 * Receives the outcome of the automatic login started by MainActivity.checkSavedLogin. Failure
 * ignores its message and code and shows the login fragment. Success caches the access token and
 * account JSON in the activity's preferences, starts an asynchronous Firebase instance-ID request
 * whose token PushTokenListener stores later, and shows the main menu.
 */
package br.com.jalrolix.resources;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.ui.LoginFragment;

import com.google.firebase.iid.FirebaseInstanceId;

class LoginCallback implements Callback<AccountInfo> {
    final MainActivity activity;

    LoginCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }


    @Override
    public void OnFailure(String s, int i) {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setListener(this.activity.loginFlowListener);
        android.support.v4.app.FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.main_container, loginFragment, "login");
        fragmentTransaction.commit();
    }

    @Override
    public void OnSuccess(AccountInfo accountInfo) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new PushTokenListener(this));
        String jsonAccount = activity.app.toJson(accountInfo);
        activity.prefsEditor.putString(activity.getResources().getString(StringResourceIds.CACHE_TOKEN_ACCESS), accountInfo.getAccess_token());
        activity.prefsEditor.putString(activity.getResources().getString(StringResourceIds.CACHE_ACCOUNT), jsonAccount);
        // commit writes synchronously, so both entries are stored before the fragment swap below.
        activity.prefsEditor.commit();
        android.support.v4.app.FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.main_container, activity.createMainMenu(), "mainMenu");
        fragmentTransaction.commit();

    }
}
