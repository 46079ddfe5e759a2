/*
 * Opens a registration form from the main menu. onRefresh builds a prefilled RegisterFragment,
 * stores it on the activity, wires registerListener to it and pushes it onto the back stack with
 * slide animations.
 */
package br.com.jalrolix.resources;

import br.com.jalrolix.abt.ui.RefreshListener;
import br.com.jalrolix.abt.ui.RegisterFragment;

class SignUpListener implements RefreshListener {
    final MainActivity activity;

    SignUpListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onRefresh() {
        activity.signUpFragment = new RegisterFragment();
        activity.signUpFragment.setPrefilled(true);
        activity.signUpFragment.setCallback(activity.registerListener);
        android.support.v4.app.FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(
                AnimationResourceIds.slide_in_right,
                AnimationResourceIds.slide_out_left,
                AnimationResourceIds.slide_in_left,
                AnimationResourceIds.slide_out_right
        );
        // The back-stack entry lets onBackPressed or RegisterFlowListener pop back to the main
        // menu that was replaced.
        fragmentTransaction.addToBackStack("signupcredential");
        fragmentTransaction.replace(ViewIds.main_container, activity.signUpFragment, "register");
        fragmentTransaction.commit();
    }
}
