/*
 * Maps replies of the payment-modes request onto the owning PaymentModesApi's callback. Success
 * and failure bodies are both read with ListResponseParser typed to PaymentRecord, so error
 * replies are decoded with the same parser as success replies. A parsed success yields the
 * ArrayList result for OnSuccess. A missing envelope, an error reply or a parsing exception yields
 * OnFailure with the status code and either the server's exception text or the localized
 * connection_failed string.
 */
package br.com.jalrolix.abt.data.network.wallet;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.data.model.payment.method.PaymentRecord;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

class PaymentModesHandler extends TextHttpResponseHandler {

    final PaymentModesApi api;

    PaymentModesHandler(PaymentModesApi api) {
        this.api = api;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Any exception from parsing lands in the catch below and still reaches the callback as
        // connection_failed.
        try {
            ListResponseParser<PaymentRecord> parser =
                    new ListResponseParser<PaymentRecord>(responseString, PaymentRecord.class);

            // Example: an error envelope whose getException() returns "Not allowed" on status 403
            // gives OnFailure("Not allowed", 403). The same envelope with a null exception gives
            // the connection_failed text.
            if (parser.getResponse() != null) {
                String msg = parser.getResponse().getException();
                if (msg != null) {
                    if (api.callback != null)
                        api.callback.OnFailure(msg, statusCode);
                } else {
                    if (api.callback != null)
                        api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            } else {
                if (api.callback != null)
                    api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
            }

        } catch (Exception ex) {
            if (api.callback != null)
                api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        ListResponseParser<PaymentRecord> mSuccessResponse = new ListResponseParser<PaymentRecord>(responseString, PaymentRecord.class);
        // A body the parser cannot wrap is handled like an error reply, through onFailure with a
        // null throwable.
        if (mSuccessResponse.getResponse() == null) {
            onFailure(statusCode, headers, responseString, null);
            return;
        }

        ArrayList<PaymentRecord> success = mSuccessResponse.getResponse().getResult();

        // The list is passed on as the parser returned it, without copying or filtering.
        if (api.callback != null)
            api.callback.OnSuccess(success);
    }
}
