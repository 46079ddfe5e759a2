/*
 * Handles the result of an account update request for BankAccountRegisterFragment, reaching into
 * the fragment's package-visible fields. Both outcomes first hide the loading indicator. A failure
 * shows the fragment's error dialog with the message and status code as arguments, and a success
 * shows the updated-successfully text and then clears the whole back stack.
 */
package br.com.jalrolix.abt.bankaccount;

import android.support.v4.app.FragmentManager;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.AccountInsertionState;

class AccountUpdateCallback implements Callback<AccountInsertionState> {
    final BankAccountRegisterFragment owner;

    AccountUpdateCallback(BankAccountRegisterFragment bankAccountRegisterFragment) {
        this.owner = bankAccountRegisterFragment;
    }

    @Override
    public void OnFailure(String message, int statusCode) {
        owner.mainMenuHandler.hideLoading();
        try {
            // Every error path in this package uses the same "error" and "statusCode" keys, so a
            // rename has to happen in all of them.
            Bundle args = new Bundle();
            args.putString("error", message);
            args.putInt("statusCode",statusCode);
            owner.errorDialog.setArguments(args);
            owner.errorDialog.setOnDismissListener(new ErrorDialogDismissListener(this));
            FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
            // Adding the dialog through a transaction gives it a tag; DestinyAccountCallback and
            // OriginBankListCallback use the same tag.
            transaction.add(owner.errorDialog, "errorLoadBankOrigin");
            transaction.commit();
        }catch(Exception e){

        }
    }

    @Override
    public void OnSuccess(AccountInsertionState accountInsertionState) {
        owner.mainMenuHandler.hideLoading();
        owner.showMessage(
                owner.context.getResources().getString(StringResourceIds.updated_successful));
        // With a null name, this pops every entry on the back stack.
        owner.fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
