/*
 * Receives the company-account request made by DestinyAccountListFragment and fills that
 * fragment's views. Both paths hide the loading indicator first. On failure the fragment's
 * ErrorDialog is shown with the message and status code, and DestinyDialogDismissListener handles
 * its dismissal. On success the result's banks become the fragment's list, the description goes
 * into the message view, and a new adapter wired to the selection bridge is installed.
 */
package br.com.jalrolix.abt.bankaccount;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.CompanyAccount;
import br.com.jalrolix.abt.ui.adapter.DestinyAccountAdapter;

class DestinyAccountCallback implements Callback<CompanyAccount> {
    final DestinyAccountListFragment owner;

    DestinyAccountCallback(DestinyAccountListFragment destinyAccountListFragment) {
        this.owner = destinyAccountListFragment;
    }

    @Override
    public void OnFailure(String message, int statusCode) {
        owner.mainMenuHandler.hideLoading();
        try {
            Bundle args = new Bundle();
            args.putString("error", message);
            args.putInt("statusCode",statusCode);
            owner.loadingView.setArguments(args);
            owner.loadingView.setOnDismissListener(new DestinyDialogDismissListener(this));
            FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
            transaction.add(owner.loadingView, "errorLoadBankOrigin");
            transaction.commit();
        }catch(Exception e){

        }
    }

    @Override
    public void OnSuccess(CompanyAccount bankAccounts) {
        owner.mainMenuHandler.hideLoading();
        // A null result leaves the list and message view untouched, with loading already hidden.
        if(bankAccounts!=null){
            owner.accounts = bankAccounts.getBanks();
            owner.messageView.setText(bankAccounts.getDescription());
            owner.adapter = new DestinyAccountAdapter(owner.context,owner.accounts);
            owner.adapter.setListener(owner.selectListener);
            owner.recyclerView.setLayoutManager(new LinearLayoutManager(owner.context));
            owner.recyclerView.setAdapter(owner.adapter);
        }
    }
}
