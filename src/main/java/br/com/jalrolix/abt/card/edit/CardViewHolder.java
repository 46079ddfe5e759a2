/*
 * Holds one card row's views. They are looked up once from the inflated row layout, so
 * CreditCardsAdapter can bind the number, brand icon and delete button without searching the view
 * tree again.
 */
package br.com.jalrolix.abt.card.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.jalrolix.resources.ViewIds;

public class CardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView brandIcon;
    public final TextView cardNumberText;
    public final ImageView deleteButton;

    public CardViewHolder(View itemView) {
        super(itemView);
        this.cardNumberText = (TextView) itemView.findViewById(ViewIds.txtDisplayNumber);
        this.brandIcon = (ImageView) itemView.findViewById(ViewIds.imgCreditCard);
        this.deleteButton = (ImageView) itemView.findViewById(ViewIds.image_delete);
    }
}
