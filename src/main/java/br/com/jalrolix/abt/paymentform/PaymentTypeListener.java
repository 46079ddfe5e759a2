/*
 * Receives the payment record the user tapped in the list.
 */
package br.com.jalrolix.abt.paymentform;

import br.com.jalrolix.abt.data.model.payment.method.PaymentRecord;

public interface PaymentTypeListener {

    void onPaymentTypeSelected(PaymentRecord mUser);
}
