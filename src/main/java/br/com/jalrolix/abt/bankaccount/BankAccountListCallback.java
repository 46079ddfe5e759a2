/*
 * Receives the result of loading the user's bank accounts and writes it straight into
 * UserBankListFragment's fields and views. On success it either shows the empty view or builds a
 * new UserAccountAdapter wired to the fragment's edit-mode flag and its three listeners. On
 * failure it shows the fragment's loadingView dialog with the error and status code, and
 * StarterPageDismissListener chooses where to navigate once that dialog is dismissed.
 */
package br.com.jalrolix.abt.bankaccount;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.ui.adapter.UserAccountAdapter;

class BankAccountListCallback implements Callback<List<UserAccountDetails>> {
    final UserBankListFragment fragment;

    BankAccountListCallback(UserBankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSuccess(final List<UserAccountDetails> bankAccounts) {
        // Loading is hidden first so it disappears on every outcome; a null list then leaves all
        // views as they were.
        fragment.mainMenuHandler.hideLoading();
        if (bankAccounts != null) {
            fragment.bankAccounts = bankAccounts;
            if (fragment.bankAccounts.size() == 0) { //there is no bank account registered
                fragment.descriptionView.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.VISIBLE);
                return;
            }

            // The list is shown only when at least one account exists, and each success builds a
            // fresh adapter over the new list, replacing whatever the recycler showed before.
            fragment.recyclerView.setVisibility(View.VISIBLE);

            fragment.adapter = new UserAccountAdapter(fragment.context, fragment.bankAccounts);
            fragment.adapter.setEditable(fragment.editMode);
            fragment.adapter.setDeleteListener(fragment.deleteListener);
            fragment.adapter.setEditListener(fragment.selectListener);
            fragment.adapter.setSelectListener(fragment.accountActionListener);
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.context));
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }

    @Override
    public void OnFailure(String error, int statusCode) {
        fragment.mainMenuHandler.hideLoading();
        // Any exception while adding the dialog is swallowed, for example a commit after the
        // fragment's state was saved, so the user then sees only the loading indicator go away.
        try {
            Bundle args = new Bundle();
            args.putString("error", error);
            args.putInt("statusCode", statusCode);
            fragment.loadingView.setArguments(args);
            fragment.loadingView.setOnDismissListener(new StarterPageDismissListener(this));
            FragmentTransaction transaction = fragment.fragmentManager.beginTransaction();
            transaction.add(fragment.loadingView, "errorLoadBankOrigin");
            transaction.commit();
        } catch (Exception ignored) {
        }
    }
}
