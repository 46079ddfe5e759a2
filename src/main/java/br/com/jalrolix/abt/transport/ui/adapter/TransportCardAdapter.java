/*
 * Binds saved transport cards into rows showing a name, a number and a card design image. Each row
 * gets four handlers that report a delete tap, a row tap, a long press and a description icon tap
 * to a CardActionListener. The design is found in three steps: a string resource name is built
 * from one character of the card number, the drawable name stored in that string is read, and that
 * name is resolved to a drawable id. The resulting id is written back to the card. setListener
 * must run before any tap reaches a handler.
 */
package br.com.jalrolix.abt.transport.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.data.model.card.TransportCard;
import br.com.jalrolix.abt.transport.ui.CardActionListener;
import br.com.jalrolix.abt.ui.holder2.SavedCardViewHolder;

import java.util.List;

public class TransportCardAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TransportCard> items;
    /**
     * Holds the drawable id from the latest bind that found a design string, and it is not tied to
     * any single card.
     */
    private int selectedCardResId;
    CardActionListener listener;

    public TransportCardAdapter(Context context, List<TransportCard> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.transport_cards_item, parent, false);
        return new SavedCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedCardViewHolder cardHolder = (SavedCardViewHolder) holder;
        TransportCard item = items.get(position);
        cardHolder.nameText.setText(item.getTc_desc());
        cardHolder.displayNumberText.setText(item.getTc_number());
        // The fifth character of the card number selects the card design
        String lastCharacter = String.valueOf(item.getTc_number().charAt(4));
        // For a character '3' the name looked up is "card_design_03". getIdentifier returns 0 when
        // no such string exists, which selects the default design below.
        int resId = context.getResources().getIdentifier("card_design_0" + lastCharacter, "string", context.getPackageName());
        if(resId != 0){
            String selectedCard = context.getResources().getString(resId);
            Log.d("JOANA","card : "+ selectedCard);
            // The string's value is itself a drawable name. If no drawable has that name, the id
            // is 0.
            selectedCardResId = context.getResources().getIdentifier(selectedCard,"drawable",context.getPackageName());
            Log.d("JOANA resID",String.valueOf(resId));
            cardHolder.transportCardImage.setImageResource(selectedCardResId);
            item.setCardImage(selectedCardResId);
        }else{
            cardHolder.transportCardImage.setImageResource(R.drawable.card_comum);
            item.setCardImage(R.drawable.card_comum);
        }
        // Each bind creates new handlers capturing this item and position, and they replace those
        // set on a recycled holder.
        cardHolder.deleteImage.setOnClickListener(new CardItemClickListener(this,item,position));
        cardHolder.cardView.setOnClickListener(new CardItemActionListener(this,item));
        cardHolder.cardView.setOnLongClickListener(new CardItemLongClickListener(this,item,position));
        cardHolder.editDescriptionImage.setOnClickListener(new CardItemDetailListener(this,item));
    }
}
