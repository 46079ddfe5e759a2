/*
 * Caches the views of one integration row for ExtractAdapter, looked up by id once when the holder
 * is created. The adapter then sets the line text, the value, an optional charged value, the icon
 * and the time. It also toggles secondLineView and halfLineView to draw the timeline connector
 * depending on the previous row.
 */
package br.com.jalrolix.abt.extract.adapter;

import android.graphics.Paint;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class IntegrationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView, circleImage, secondLineView,halfLineView;
    public final TextView busLineView, timeView, valueView,adjustValueView;
    public final CardView card;
    public final View lineView;
    public IntegrationViewHolder(View view) {
        super(view);
        card = (CardView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_cardview_integ);
        busLineView = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_busline_integ);
        valueView = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_trn_value);
        adjustValueView = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.textView_extract_adjust_value);
        // The flag is OR-ed into the existing paint flags, so the others stay set and the charged
        // value is always drawn struck through.
        adjustValueView.setPaintFlags(adjustValueView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        timeView = (TextView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_textview_time_integ);
        circleImage = (ImageView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_imageview_circle_integ);
        // lineView and secondLineView are looked up with the same id, so both refer to the same
        // view.
        lineView = view.findViewById(br.com.jalrolix.resources.ViewIds.imageView_line_integ);
        iconView = (ImageView) view.findViewById(br.com.jalrolix.resources.ViewIds.extract_item_imageview_integ);
        secondLineView = (ImageView) view.findViewById(br.com.jalrolix.resources.ViewIds.imageView_line_integ);
        halfLineView = (ImageView) view.findViewById(br.com.jalrolix.resources.ViewIds.imageView_line_half);
    }
}
