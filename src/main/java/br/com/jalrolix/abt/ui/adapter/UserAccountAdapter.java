/*
 * Lists the user's bank accounts, each row showing description, bank, agency and number plus edit
 * and delete buttons. Each bind attaches four small listener objects that read this adapter's
 * package-visible list and listener fields: a tap and a long press go to selectListener, the
 * delete button to deleteListener, and the edit button to editListener. The editable flag decides
 * on each bind which of these controls are shown or active.
 */
package br.com.jalrolix.abt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.bankaccount.ItemDeleteListener;
import br.com.jalrolix.abt.bankaccount.ItemSelectListener;
import br.com.jalrolix.abt.bankaccount.UserBankActionListener;
import br.com.jalrolix.abt.ui.holder.UserAccountViewHolder;

import java.util.List;

public class UserAccountAdapter extends RecyclerView.Adapter {

    List<UserAccountDetails> accounts;
    /**
     * None of these listeners is null-checked when a row is used, so the ones reachable in the
     * current mode must be set before rows are shown.
     */
    ItemSelectListener editListener;
    UserBankActionListener selectListener;
    ItemDeleteListener deleteListener;
    /**
     * Boxed Boolean that onBindViewHolder unboxes, so setEditable must be called before the first
     * bind or binding throws a NullPointerException.
     */
    private Boolean editable;
    private Context context;


    public UserAccountAdapter(Context context, List<UserAccountDetails> accounts) {
        this.context = context;
        this.accounts = accounts;

    }




    @Override
    public int getItemCount() {
        return  this.accounts.size();
    }

    public void setDeleteListener(ItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(ItemSelectListener editListener) {
        this.editListener = editListener;
    }

    public void setSelectListener(UserBankActionListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = inflater.inflate(LayoutIds.bank_user_account_list_item, parent, false);
        UserAccountViewHolder holder = new UserAccountViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        UserAccountViewHolder userAccountViewHolder = (UserAccountViewHolder) holder;
        UserAccountDetails account = this.accounts.get(position);

        userAccountViewHolder.nameText.setText(account.getUacc_desc());
        userAccountViewHolder.bankText.setText(account.getBnk_desc());
        userAccountViewHolder.agencyText.setText(String.valueOf(account.getUacc_agency()));
        userAccountViewHolder.numberText.setText(String.valueOf(account.getUacc_account()));
        // Registering a click or long-click listener makes the view clickable or long-clickable
        // again, so the mode settings below must come after these calls, and each bind resets a
        // recycled row.
        userAccountViewHolder.container.setOnClickListener(new UserAccountClickListener(this, position));
        userAccountViewHolder.deleteButton.setOnClickListener(new UserAccountDeleteClickListener(this, position));
        userAccountViewHolder.editButton.setOnClickListener(new UserAccountEditClickListener(this, position));
        userAccountViewHolder.container.setOnLongClickListener(new UserAccountLongClickListener(this, position));

        // In edit mode the row shows its edit and delete buttons instead of reacting to taps
        if(this.editable) {

            userAccountViewHolder.deleteButton.setVisibility(View.VISIBLE);
            userAccountViewHolder.editButton.setVisibility(View.VISIBLE);
            // Row taps are off in edit mode while long presses stay on, since
            // setOnLongClickListener above re-enabled them.
            userAccountViewHolder.container.setClickable(false);

        }else {
            userAccountViewHolder.deleteButton.setVisibility(View.GONE);
            userAccountViewHolder.editButton.setVisibility(View.GONE);
            // Outside edit mode the long press, which reports a delete, is turned off and only a
            // plain tap reaches selectListener.
            userAccountViewHolder.container.setLongClickable(false);
        }

    }

}
