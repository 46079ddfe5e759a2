/*
 * Runs when the user confirms a deletion from the snackbar action. It shows the loading indicator,
 * builds an id request from the chosen account, and sends it through a new DeleteUserBankClient
 * that reports to the fragment's delete callback.
 */
package br.com.jalrolix.abt.bankaccount;

import android.view.View;

import br.com.jalrolix.abt.a.bank.DeleteUserBankClient;
import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.account2.UserAccountId;

class DeleteConfirmClickListener implements View.OnClickListener {
    final UserBankListFragment fragment;
    final UserAccountDetails bankAccount;
    final int position;

    DeleteConfirmClickListener(UserBankListFragment fragment, UserAccountDetails bankAccount,
            int position) {
        this.fragment = fragment;
        this.bankAccount = bankAccount;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.mainMenuHandler.showLoading();
        // A fresh client is made on each click, and deleteTask, selectedAccount and
        // deletedPosition are overwritten, so the fragment keeps only the most recent
        // confirmation.
        fragment.deleteTask = new DeleteUserBankClient(fragment.context);
        fragment.selectedAccount = new UserAccountId();
        fragment.selectedAccount.setUacc_id(bankAccount.getUacc_id());
        fragment.deleteTask.setCallback(fragment.deleteCallback);
        // The entry leaves the local list only once the server reports it deleted.
        fragment.deletedPosition = position;
        fragment.deleteTask.deleteUserBank(fragment.selectedAccount,fragment.getAccessToken(),
                fragment.getLanguage());
    }
}
