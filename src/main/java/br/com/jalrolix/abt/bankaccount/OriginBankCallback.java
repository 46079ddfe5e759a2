/*
 * Receives the bank search results for OriginBankDialogFragment. Both outcomes hide the dialog's
 * own progress bar, not the main loading indicator. A failure adds the fragment's ErrorDialog
 * under its own tag, and OriginDialogDismissListener closes the search dialog when that error
 * dialog goes. A success replaces the bank list, builds a new adapter wired to BankSelectBridge
 * and makes the recycler visible.
 */
package br.com.jalrolix.abt.bankaccount;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.ui.adapter.RegisterBankListAdapter;

class OriginBankCallback implements Callback<List<Bank>> {
    final OriginBankDialogFragment owner;

    OriginBankCallback(OriginBankDialogFragment originBankDialogFragment) {
        this.owner = originBankDialogFragment;
    }

    @Override
    public void OnFailure(String message, int statusCode) {
        owner.progressBar.setVisibility(View.GONE);
        try {
            Bundle args = new Bundle();
            args.putString("error", message);
            args.putInt("statusCode",statusCode);
            owner.loadingView.setArguments(args);
            owner.loadingView.setOnDismissListener(new OriginDialogDismissListener(this));
            FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
            transaction.add(owner.loadingView, "errorLoadBankOriginDialog");
            transaction.commit();
        }catch(Exception e){

        }
    }

    @Override
    public void OnSuccess(List<Bank> bankList) {
        owner.progressBar.setVisibility(View.GONE);
        // Each text change starts a new search, so this replaces the whole adapter. A null list
        // keeps the previous results on screen.
        if(bankList!=null){
            owner.banks = bankList;
            owner.adapter = new RegisterBankListAdapter(owner.context,owner.banks);
            owner.adapter.setListener(owner.bankSelectListener);
            owner.recyclerView.setVisibility(View.VISIBLE);
            owner.recyclerView.setLayoutManager(new LinearLayoutManager(owner.context));
            owner.recyclerView.setAdapter(owner.adapter);
        }
    }
}
