/*
 * Handles the reply of a request sent by a CardDescRechargeClient. It reports the outcome through
 * that client's listener field and reads the failure string through the client's context.
 * onSuccess parses the body as a single AlterCardDescResponse and delivers its result. If no
 * wrapper is produced, onSuccess reuses onFailure. onFailure reads the body with the list parser
 * and forwards the wrapper's exception text. When that text is absent, or parsing throws, it
 * forwards the localized connection_failed string, each time with the status code. When the
 * listener is null, nothing is delivered.
 */
package br.com.jalrolix.abt.network.recharge;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.data.model.card.AlterCardDescResponse;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class PaymentResponseHandler extends TextHttpResponseHandler {

    final CardDescRechargeClient client;

    PaymentResponseHandler(CardDescRechargeClient client) {
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        try {
            // Reading the error body may throw on null or malformed content; the outer catch maps
            // that to the generic message.
            ListResponseParser<AlterCardDescResponse> list = new ListResponseParser<>(responseString, AlterCardDescResponse.class);

            if (list.getResponse() != null) {
                String error_message = list.getResponse().getException();
                // Example: a 422 reply whose wrapper carries exception text reaches the listener
                // as that text with code 422; with no text it becomes connection_failed with 422.
                if (error_message != null) {
                    if (client.listener != null)
                        client.listener.OnFailure(error_message, statusCode);
                } else {
                    if (client.listener != null)
                        client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            } else {
                if (client.listener != null)
                    client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
            }
        } catch (Exception e) {
            if (client.listener != null)
                client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }

    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {

        ResponseParser<AlterCardDescResponse> parser = new ResponseParser<>(s, AlterCardDescResponse.class);
        if (parser.getResponse() == null) {
            // Falls back to the failure path with a null throwable, since the HTTP exchange itself
            // succeeded.
            onFailure(i, headers, s, null);
            return;
        }
        AlterCardDescResponse response = parser.getResponse().getResult();
        if (client.listener != null)
            client.listener.OnSuccess(response);
        // The full raw body is logged at debug level once the listener has been notified.
        Log.d("Renata", s);
    }

}
