/*
 * Caches the views of one saved card row by id lookup when the holder is built: the name, display
 * number and card image, the card container, and the edit and delete icons. The fields are final,
 * so each holder stays tied to the views of the item view it was given.
 */
package br.com.jalrolix.abt.ui.holder2;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.jalrolix.resources.ViewIds;

public class SavedCardViewHolder extends RecyclerView.ViewHolder {

    public final ImageView editDescriptionImage;
    public final ImageView deleteImage;
    public final CardView cardView;
    public final ImageView transportCardImage;
    public final TextView displayNumberText;
    public final TextView nameText;

    public SavedCardViewHolder(View itemView) {
        super(itemView);
        nameText = (TextView)itemView.findViewById(ViewIds.txtName);
        displayNumberText = (TextView)itemView.findViewById(ViewIds.txtDisplayNumber);
        transportCardImage = (ImageView)itemView.findViewById(ViewIds.imgTransportCard);
        // The cast throws ClassCastException if the view with this id is not a CardView.
        cardView =(CardView)itemView.findViewById(ViewIds.cv);
        deleteImage = (ImageView)itemView.findViewById(ViewIds.imgDelete);
        editDescriptionImage = (ImageView)itemView.findViewById(ViewIds.img_editDescription);
    }
}
