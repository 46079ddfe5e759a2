/*
 * Shows banks in a RecyclerView using the same row layout and RegisterBankViewHolder as
 * RegisterBankAdapter, with code and name per row. Taps go through RegisterBankItemClickListener,
 * which reads this adapter's package-visible list and listener fields, so setListener must run
 * before the first tap.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.bankaccount.BankSelectListener;
import br.com.jalrolix.abt.ui.holder.RegisterBankViewHolder;

import java.util.List;

public class RegisterBankListAdapter extends RecyclerView.Adapter {


    /**
     * Indexed by adapter position both here and in the click listener; it is kept by reference, so
     * edits to it must be followed by a notify call.
     */
    List<Bank> accounts;
    BankSelectListener listener;

    private Context context;


    public RegisterBankListAdapter(Context context, List<Bank> accounts) {
        this.context = context;
        this.accounts = accounts;

    }

    @Override
    public int getItemCount() {
        return  this.accounts.size();
    }

    public void setListener(BankSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(LayoutIds.bank_register_list_item, parent, false);
        RegisterBankViewHolder holder = new RegisterBankViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        RegisterBankViewHolder registerBankViewHolder = (RegisterBankViewHolder) holder;
        Bank account = this.accounts.get(position);
        registerBankViewHolder.codeText.setText(String.valueOf(account.getBnk_identifier()));
        registerBankViewHolder.nameText.setText(account.getBnk_desc());
        // Replacing the click listener on every bind ties a recycled row's tap to its current
        // position.
        registerBankViewHolder.container.setOnClickListener(new RegisterBankItemClickListener(this, position));

    }

}
