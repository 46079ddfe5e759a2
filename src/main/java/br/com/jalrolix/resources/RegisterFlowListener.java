/*
 * Callbacks for the register fragment; both remove it from the back stack immediately.
 */
package br.com.jalrolix.resources;

import br.com.jalrolix.abt.ui.RegisterListener;

class RegisterFlowListener implements RegisterListener {
    final MainActivity activity;

    RegisterFlowListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Confirm only calls popBackStackImmediate(); cancel also opens a new main menu.
     */
    @Override
    public void onConfirm() {
        activity.fragmentManager.popBackStackImmediate();
    }

    /**
     * The pop runs synchronously first, so the replace below acts on the restored container; the
     * main menu itself is not added to the back stack.
     */
    @Override
    public void onCancel() {
        activity.fragmentManager.popBackStackImmediate();
        android.support.v4.app.FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.main_container, activity.createMainMenu(), "mainMenu");
        fragmentTransaction.commit();
    }
}
