/*
 * Forwards a tap on a list row to the adapter's listener, passing the record at the position that
 * was captured when the row was bound.
 */
package br.com.jalrolix.abt.paymentform;

import android.view.View;

class PaymentTypeItemClickListener implements View.OnClickListener {
    final PaymentFormAdapter adapter;
    final int position;

    PaymentTypeItemClickListener(PaymentFormAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A tap made before a listener is set does nothing.
        if (adapter.listener != null) {
            adapter.listener.onPaymentTypeSelected(adapter.items.get(position));
        }
    }
}
