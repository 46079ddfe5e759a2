/*
 * Binds payment records to list rows for the payment-form list. Each row gets an icon and label
 * chosen from the record's payment code. Each row also gets a click listener that carries its
 * position. When a row is tapped, that listener passes the record at that position to the
 * PaymentTypeListener set on this adapter. The list is held as given, not copied, so later changes
 * to it show up in the row count.
 */
package br.com.jalrolix.abt.paymentform;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.jalrolix.resources.DrawableRes;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.data.model.payment.method.PaymentRecord;
import br.com.jalrolix.abt.types.PaymentMethod;

import java.util.ArrayList;

public class PaymentFormAdapter extends RecyclerView.Adapter<PaymentItemViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Package-visible so that PaymentTypeItemClickListener can look up the tapped record by
     * position.
     */
    final ArrayList<PaymentRecord> items;
    /**
     * Stays null until setOnPaymentTypeListener is called. Taps are dropped while it is null.
     */
    PaymentTypeListener listener;

    public PaymentFormAdapter(Context context, ArrayList<PaymentRecord> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public void setOnPaymentTypeListener(PaymentTypeListener listener) {
        this.listener = listener;
    }

    @Override public void onBindViewHolder(PaymentItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        //Icon and label depend on the payment code

        if(items.get(position).getPaym_code() != 0) {

            if (items.get(position).getPaym_code()== PaymentMethod.BankSlip.getCode()) {
                holder.icon.setBackgroundResource(DrawableRes.ic_paymenttype_barcode);
                holder.label.setText(StringResourceIds.bank_slip);
            } else if (items.get(position).getPaym_code()== PaymentMethod.CreditCard.getCode()) {
                holder.icon.setBackgroundResource(DrawableRes.ic_credit_card);
                holder.label.setText(StringResourceIds.credit_card);
            } else if (items.get(position).getPaym_code()== PaymentMethod.Transference.getCode()) {
                holder.icon.setBackgroundResource(DrawableRes.ic_transfer);
                holder.label.setText(StringResourceIds.transference);
            } else if (items.get(position).getPaym_code()== PaymentMethod.ManualTransfer.getCode()) {
                holder.icon.setBackgroundResource(DrawableRes.ic_manual_transfer);
                holder.label.setText(StringResourceIds.manual_transfer);
            }
        }
        else{
            holder.icon.setBackgroundResource(DrawableRes.ic_credit_card_default);
            holder.label.setText(StringResourceIds.credit_card);
        }

        // A new listener is attached on every bind, so a recycled row always reports its current
        // position.
        holder.itemView.setOnClickListener(new PaymentTypeItemClickListener(this, position));
    }

    @Override public PaymentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters. With attach set to false, RecyclerView
        // does the attaching itself.
        View view = inflater.inflate(LayoutIds.fragment_payment_form_item, parent, false);
        return new PaymentItemViewHolder(view);
    }
}
