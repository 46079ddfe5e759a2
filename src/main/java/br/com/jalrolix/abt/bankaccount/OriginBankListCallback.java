/*
 * Receives the bank list request made by OriginBankListFragment, and both outcomes hide the
 * loading indicator. A failure shows the fragment's ErrorDialog and logs any exception; it commits
 * with state loss allowed, so the commit still goes through after the host has saved its state. A
 * success installs a new RegisterBankAdapter whose taps go to OriginBankSelectBridge.
 */
package br.com.jalrolix.abt.bankaccount;

import android.os.Bundle;
import android.util.Log;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;

import java.util.List;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.ui.adapter.RegisterBankAdapter;

class OriginBankListCallback implements Callback<List<Bank>> {
    final OriginBankListFragment owner;

    OriginBankListCallback(OriginBankListFragment originBankListFragment) {
        this.owner = originBankListFragment;
    }

    @Override
    public void OnFailure(String message, int statusCode) {
        owner.mainMenuHandler.hideLoading();
        try {
            Bundle args = new Bundle();
            args.putString("error", message);
            args.putInt("statusCode",statusCode);
            owner.loadingView.setArguments(args);
            owner.loadingView.setOnDismissListener(new OriginBankDismissListener(this));
            FragmentTransaction transaction = owner.fragmentManager.beginTransaction();
            transaction.add(owner.loadingView, "errorLoadBankOrigin");
            transaction.commitAllowingStateLoss();
        }catch(Exception e){
            Log.e("OriginBankListCallback", "Could not show the bank list error", e);
        }
    }

    @Override
    public void OnSuccess(List<Bank> bankList) {
        owner.mainMenuHandler.hideLoading();
        // The list goes to the adapter as received, null included.
        owner.banks = bankList;
        owner.adapter = new RegisterBankAdapter(owner.context,owner.banks);
        owner.adapter.setListener(owner.bankSelectListener);
        owner.recyclerView.setLayoutManager(new LinearLayoutManager(owner.context));
        owner.recyclerView.setAdapter(owner.adapter);
    }
}
