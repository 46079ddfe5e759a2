/*
 * Handles the reply to deleting a bank account from UserBankListFragment: it removes the row at
 * the fragment's deletedPosition, which must be set before the request starts, and shows the empty
 * view once no account is left.
 */
package br.com.jalrolix.abt.bankaccount;

import android.view.View;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.AccountDeletionState;

class DeleteBankAccountCallback implements Callback<AccountDeletionState> {
    final UserBankListFragment fragment;

    DeleteBankAccountCallback(UserBankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSuccess(AccountDeletionState result) {
        fragment.mainMenuHandler.hideLoading();
        // A result whose isWasDeleted is false only hides the loading indicator and changes
        // nothing else.
        if (result.isWasDeleted()) {
            // remove(int) drops the entry by index, and notifyDataSetChanged then redraws the
            // whole list.
            fragment.bankAccounts.remove(fragment.deletedPosition);
            fragment.showError(fragment.context.getResources().getString(StringResourceIds.delete_bankUser_message));
            fragment.adapter.notifyDataSetChanged();
            if (fragment.bankAccounts.size() == 0) { //there is no bank account registered
                fragment.descriptionView.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void OnFailure(String error, int statusCode) {
        fragment.mainMenuHandler.hideLoading();
        fragment.showError(error);
    }
}
