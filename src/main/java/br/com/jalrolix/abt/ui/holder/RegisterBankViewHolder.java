/*
 * Caches the code text, name text and container of a bank row, found once at creation and filled
 * by both bank adapters. Each id must exist in the inflated layout with the cast type, or binding
 * fails.
 */
package br.com.jalrolix.abt.ui.holder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import br.com.jalrolix.resources.ViewIds;

public class RegisterBankViewHolder extends RecyclerView.ViewHolder {

    public TextView codeText;
    public TextView nameText;
    public ConstraintLayout container;



    public RegisterBankViewHolder(View itemView) {
        super(itemView);
        codeText = (TextView) itemView.findViewById(ViewIds.textView_bank_code_item);
        nameText = (TextView) itemView.findViewById(ViewIds.textView_bank_name_item);
        container = (ConstraintLayout) itemView.findViewById(ViewIds.register_bank_item_container);

    }
}
