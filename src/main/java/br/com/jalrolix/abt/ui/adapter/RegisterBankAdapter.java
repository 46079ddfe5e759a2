/*
 * Lists banks in a RecyclerView, each row showing the bank identifier and description. Rows are
 * inflated into RegisterBankViewHolder instances, and each bind attaches a
 * RegisterBankClickListener that reads this adapter's list and listener to report the chosen bank.
 * setListener must be called before the user can tap a row.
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

public class RegisterBankAdapter extends RecyclerView.Adapter {



    /**
     * Kept as given; RegisterBankClickListener reads it by position, so it must not change between
     * binding and a tap without notifying the adapter.
     */
    List<Bank> accounts;
    private Context context;
    BankSelectListener listener;

    public RegisterBankAdapter(Context context, List<Bank> accounts) {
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
        // String.valueOf turns whatever the identifier getter returns into text for setText.
        registerBankViewHolder.codeText.setText(String.valueOf(account.getBnk_identifier()));
        registerBankViewHolder.nameText.setText(account.getBnk_desc());
        registerBankViewHolder.container.setOnClickListener(new RegisterBankClickListener(this, position));

    }


}
