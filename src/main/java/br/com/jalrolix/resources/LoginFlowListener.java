/*
 * Routes the login fragment's three events to fragment swaps in the activity's main container.
 * onLoginStart pushes a new ForgotPasswordFragment and onLoginCancel a new RegisterFragment, each
 * onto the back stack with slide animations, so back or the listeners' pops return to login.
 * onLoginEnd replaces login with a main menu and adds no back-stack entry.
 */
package br.com.jalrolix.resources;

import br.com.jalrolix.abt.ui.ForgotPasswordFragment;
import br.com.jalrolix.abt.ui.LoginListener;
import br.com.jalrolix.abt.ui.RegisterFragment;

class LoginFlowListener implements LoginListener {
    final MainActivity activity;

    LoginFlowListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onLoginStart() {
        activity.forgotFragment = new ForgotPasswordFragment();
        activity.forgotFragment.setListener(activity.forgotListener);
        android.support.v4.app.FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        // Order is enter, exit, pop enter, pop exit: going forward slides in from the right, and
        // popping reverses the motion.
        fragmentTransaction.setCustomAnimations(
                AnimationResourceIds.slide_in_right,
                AnimationResourceIds.slide_out_left,
                AnimationResourceIds.slide_in_left,
                AnimationResourceIds.slide_out_right
        );
        fragmentTransaction.addToBackStack("forgot");
        fragmentTransaction.replace(ViewIds.main_container, activity.forgotFragment, "forgot");
        fragmentTransaction.commit();
    }

    @Override
    public void onLoginEnd() {
        android.support.v4.app.FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.main_container, activity.createMainMenu(), "mainMenu");
        fragmentTransaction.commit();}

    @Override
    public void onLoginCancel() {
        // The new fragment is stored on the activity so later code sees the current instance;
        // registerListener is one shared object, not created per fragment.
        activity.signUpFragment = new RegisterFragment();
        activity.signUpFragment.setCallback(activity.registerListener);
        android.support.v4.app.FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(
                AnimationResourceIds.slide_in_right,
                AnimationResourceIds.slide_out_left,
                AnimationResourceIds.slide_in_left,
                AnimationResourceIds.slide_out_right
        );
        fragmentTransaction.addToBackStack("signupcredential");
        fragmentTransaction.replace(ViewIds.main_container, activity.signUpFragment, "register");
        fragmentTransaction.commit();
    }
}
