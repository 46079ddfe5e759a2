/*
 * Handles the reply to registering a new bank account from BankAccountRegisterFragment. On success
 * it confirms with a snackbar and leaves the registration flow by popping the back stack. On
 * failure it shows the fragment's errorDialog, which RegisterDismissListener closes when it is
 * dismissed.
 */
package br.com.jalrolix.abt.bankaccount;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.AccountInsertionState;

class RegisterCallback implements Callback<AccountInsertionState> {
    final BankAccountRegisterFragment fragment;

    RegisterCallback(BankAccountRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSuccess(AccountInsertionState result) {
        fragment.mainMenuHandler.hideLoading();
        fragment.showMessage(fragment.context.getResources().getString(StringResourceIds.successful_registered));
        // The back stack is touched only when it holds at least two entries.
        if (fragment.fragmentManager.getBackStackEntryCount() > 1) {
            // Example: with three entries A, B, C the count is 3, so the entry at index 1 (B) is
            // taken; popping inclusive removes B and C and returns to A.
            int id = fragment.fragmentManager.getBackStackEntryAt(fragment.fragmentManager.getBackStackEntryCount() - 2).getId(); //gets the second to last back stack entry
            fragment.fragmentManager.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);//pops back stacks up to and including the entry passed as argument
        }
    }

    @Override
    public void OnFailure(String error, int statusCode) {
        fragment.mainMenuHandler.hideLoading();
        try {
            Bundle args = new Bundle();
            args.putString("error", error);
            args.putInt("statusCode", statusCode);
            // The same errorDialog instance from onCreateView serves every failure; any exception
            // while adding it is swallowed, so the user then sees no error.
            fragment.errorDialog.setArguments(args);
            fragment.errorDialog.setOnDismissListener(new RegisterDismissListener(this));
            FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
            transaction.add(fragment.errorDialog, "errorLoadBankOrigin");
            transaction.commit();
        } catch (Exception ignored) {
        }

    }
}
