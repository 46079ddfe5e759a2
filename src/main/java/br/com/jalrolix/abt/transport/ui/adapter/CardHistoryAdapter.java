/*
 * Binds payroll records into recharge history rows. Each row shows the recharge value and tax
 * converted from cents, the card number and description, the product description, a status label
 * with its color, and the request time. The adapter keeps a reference to the list it was given and
 * reads it on every count and bind, so later changes to that list appear only after the
 * RecyclerView is notified.
 */
package br.com.jalrolix.abt.transport.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.data.model.card.PayrollRecord;
import br.com.jalrolix.abt.ui.holder2.HistoryViewHolder;
import br.com.jalrolix.abt.types.ProcessStatus;
import br.com.jalrolix.abt.util.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CardHistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PayrollRecord> items;

    public CardHistoryAdapter(Context context, List<PayrollRecord> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.transport_card_history_item,parent,false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder cardHolder = (HistoryViewHolder) holder;
        PayrollRecord item = items.get(position);
        // Amounts are stored in cents, and dividing by 100.0 yields a double, so 1250 becomes 12.5
        // before currency formatting.
        cardHolder.rechargeValueText.setText(String.valueOf(FormatUtils.formatCurrency(item.getPayr_value() / 100.0)));
        cardHolder.cardNumberText.setText(item.getTc_number());
        cardHolder.cardDescText.setText(item.getTc_desc());
        cardHolder.taxValueText.setText(String.valueOf(FormatUtils.formatCurrency(item.getPayr_taxvalue() / 100.0)));
        cardHolder.productDescText.setText(item.getApp_desc());
        // The status must be non-null, or equals throws a NullPointerException. The three checks
        // are separate, so a status matching none of them leaves the label and color that a
        // recycled holder showed for an earlier record.
        if(item.getPayr_status().equals(ProcessStatus.WAITING.getCode())){
            cardHolder.statusText.setText(context.getResources().getString(R.string.recharge_card_history_status_waiting));
            cardHolder.statusColorView.setBackgroundColor(context.getResources().getColor(R.color.yellow_waiting_purchase));
        }
        if(item.getPayr_status().equals(ProcessStatus.ERROR.getCode())){
            cardHolder.statusText.setText(context.getResources().getString(R.string.recharge_card_history_status_error));
            cardHolder.statusColorView.setBackgroundColor(context.getResources().getColor(R.color.red_error_purchase));
        }
        if(item.getPayr_status().equals(ProcessStatus.APPROVED.getCode())){
            cardHolder.statusText.setText(context.getResources().getString(R.string.recharge_card_history_status_approved));
            cardHolder.statusColorView.setBackgroundColor(context.getResources().getColor(R.color.green_approved_purchase));
        }
        // The timestamp is read as milliseconds since the epoch, which is how the Date constructor
        // takes it.
        Date time = new Date(item.getPayr_requestdatetimestamp());
        // The pattern puts the day and short month name on one line and the time on the next, each
        // with a leading space. Month names follow the default locale, and a new formatter is
        // built on each bind.
        SimpleDateFormat sdf = new SimpleDateFormat(" dd/MMM \n HH:mm:ss");
        String date = sdf.format(time);
        cardHolder.timeText.setText(date);
    }
}
