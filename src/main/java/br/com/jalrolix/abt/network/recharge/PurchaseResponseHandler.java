/*
 * Turns the purchase reply into a callback on the owning PurchaseClient. Both outcomes are read
 * with the single-object ResponseParser for BoletoPayment. onSuccess delivers the parsed
 * BoletoPayment, or routes the body to onFailure when no response wrapper is produced. onFailure
 * forwards the wrapper's exception text with the status code. Otherwise, or if parsing throws, it
 * forwards the localized connection_failed string. Unlike the other recharge handlers, nothing is
 * logged.
 */
package br.com.jalrolix.abt.network.recharge;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.payment.BoletoPayment;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class PurchaseResponseHandler extends TextHttpResponseHandler {

    final PurchaseClient client;

    PurchaseResponseHandler(PurchaseClient client) {
        this.client = client;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        try {
            // A null or unparsable body can make this throw; the final catch turns any such
            // exception into the generic failure message.
            ResponseParser<BoletoPayment> boleto = new ResponseParser<>(s, BoletoPayment.class);

            if (boleto.getResponse() != null) {
                String error_message = boleto.getResponse().getException();
                // Example: a 402 reply whose wrapper holds exception text reaches the callback as
                // that text with code 402.
                if (error_message != null) {
                    if (client.callback != null)
                        client.callback.OnFailure(error_message, i);
                } else {
                    if (client.callback != null)
                        client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), i);
                }
            } else {
                if (client.callback != null)
                    client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), i);
            }
        } catch (Exception e) {
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), i);
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        ResponseParser<BoletoPayment> boleto = new ResponseParser<>(s, BoletoPayment.class);
        if (boleto.getResponse() == null) {
            // Passes a null throwable because the transport succeeded and only the body was
            // unusable.
            onFailure(i, headers, s, null);
            return;
        }

        BoletoPayment boletoPayment = boleto.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(boletoPayment);
    }

}
