/*
 * Maps the removeCard reply onto the owning RemoveCardClient's callback. onSuccess parses the body
 * as a single RemoveCardResponse and delivers its result. When no response wrapper is produced,
 * onSuccess falls back to onFailure. onFailure reads the body with the list parser and forwards
 * the wrapper's exception text. If that text is missing, or parsing throws, it sends the localized
 * connection_failed string instead, always with the status code. A null callback means no
 * delivery.
 */
package br.com.jalrolix.abt.network.recharge;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.data.model.card.RemoveCardResponse;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class RemoveCardResponseHandler extends TextHttpResponseHandler {

    final RemoveCardClient client;

    RemoveCardResponseHandler(RemoveCardClient client) {
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            // Parsing may throw on a null or malformed body; any exception ends in the generic
            // connection_failed message below.
            ListResponseParser<RemoveCardResponse> list = new ListResponseParser<>(responseString, RemoveCardResponse.class);

            if (list.getResponse() != null) {
                String error_message = list.getResponse().getException();
                // Example: a 404 reply whose wrapper carries exception text is reported as that
                // text with code 404.
                if (error_message != null) {
                    if (client.callback != null)
                        client.callback.OnFailure(error_message, statusCode);
                } else {
                    if (client.callback != null)
                        client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            } else {
                if (client.callback != null)
                    client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
            }
        } catch (Exception e) {
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {

        ResponseParser<RemoveCardResponse> parser = new ResponseParser<>(s, RemoveCardResponse.class);
        if (parser.getResponse() == null) {
            // A successful status with no readable wrapper becomes a failure report, with a null
            // throwable.
            onFailure(i, headers, s, null);
            return;
        }
        RemoveCardResponse response = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(response);
        // Logs the raw body at debug level after the callback has run.
        Log.d("Renata", s);
    }

}
