/*
 * Keeps references to the four text fields, the edit and delete buttons and the container of a
 * user-account row, found once when UserAccountAdapter inflates the row. The adapter rewrites all
 * of them on every bind, button visibility included, because a holder is reused for different
 * accounts and modes. Each id must resolve in the layout to the cast type.
 */
package br.com.jalrolix.abt.ui.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.jalrolix.resources.ViewIds;

public class UserAccountViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public TextView bankText;
    public TextView agencyText;
    public TextView numberText;
    public ImageButton editButton;
    public ImageButton deleteButton;
    public ConstraintLayout container;

    public UserAccountViewHolder(View itemView) {
        super(itemView);
        nameText =  (TextView) itemView.findViewById(ViewIds.textView_accountBank_name);
        bankText = (TextView) itemView.findViewById(ViewIds.textView_accountBank_bank);
        agencyText = (TextView) itemView.findViewById(ViewIds.textView_accountBank_agency);
        numberText = (TextView) itemView.findViewById(ViewIds.textView_accountBank_number);
        editButton = (ImageButton) itemView.findViewById(ViewIds.button_edit_bankAccount);
        deleteButton = (ImageButton) itemView.findViewById(ViewIds.button_delete_bankAccount);
        container = (ConstraintLayout) itemView.findViewById(ViewIds.bank_account_item_container);

    }
}
