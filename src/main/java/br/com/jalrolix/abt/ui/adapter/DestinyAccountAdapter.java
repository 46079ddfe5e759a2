/*
 * Shows a list of company accounts in a RecyclerView, one row per account with bank description,
 * agency and account number. The adapter inflates each row, fills a DestinyAccountViewHolder, and
 * attaches a DestinyAccountClickListener that reads back this adapter's package-visible list and
 * listener fields to report the tapped account.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.abt.account2.CompanyAccount;
import br.com.jalrolix.abt.bankaccount.AccountSelectListener;
import br.com.jalrolix.abt.ui.holder.DestinyAccountViewHolder;

import java.util.List;

public class DestinyAccountAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible so DestinyAccountClickListener can look up the tapped item by position; the
     * list is kept as passed, so changes to it must be followed by a notify call before rows are
     * rebound.
     */
    List<CompanyAccount> accounts;
    /**
     * Must be set through setListener before any row is tapped, since the click handler calls it
     * without a check.
     */
    AccountSelectListener listener;

    private Context context;


    public DestinyAccountAdapter(Context context, List<CompanyAccount> accounts) {
        this.context = context;
        this.accounts = accounts;

    }

    @Override
    public int getItemCount() {
        return  this.accounts.size();
    }

    public void setListener(AccountSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView itself.
        View view = inflater.inflate(LayoutIds.bank_destiny_account_item, parent, false);
        DestinyAccountViewHolder holder = new DestinyAccountViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DestinyAccountViewHolder connectionHolder = (DestinyAccountViewHolder) holder;
        CompanyAccount account = this.accounts.get(position);
        connectionHolder.bankText.setText(account.getBnk_desc());
        // String.valueOf turns whatever the getter returns into text for setText.
        connectionHolder.agencyText.setText(String.valueOf(account.getCacc_agency()));
        connectionHolder.numberText.setText(String.valueOf(account.getCacc_account()));
        // A new listener is made on each bind, fixing the position at bind time, so a recycled row
        // reports the account it currently shows.
        connectionHolder.container.setOnClickListener(new DestinyAccountClickListener(this, position));
        
    }



}
