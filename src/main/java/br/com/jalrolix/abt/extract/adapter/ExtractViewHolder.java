/*
 * Holds one statement row view; it adds nothing to RecyclerView's base holder.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ExtractViewHolder extends RecyclerView.ViewHolder {

    ExtractViewHolder(View itemView) {
        super(itemView);
    }
}
