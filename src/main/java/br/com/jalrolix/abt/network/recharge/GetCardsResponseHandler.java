/*
 * Turns the text reply of the getCards request into one callback on the owning GetCardsClient.
 * onSuccess parses the body as a list response of TransportCard. When the parser yields no
 * response wrapper, it hands the same body to onFailure instead. onFailure tries to read a
 * server-supplied exception message from the body and passes it along with the status code.
 * Otherwise, or if parsing throws, it passes the localized connection_failed string. Nothing is
 * delivered when the client's callback is null.
 */
package br.com.jalrolix.abt.network.recharge;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.data.model.card.TransportCard;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

class GetCardsResponseHandler extends TextHttpResponseHandler {

    final GetCardsClient client;

    GetCardsResponseHandler(GetCardsClient client) {
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            // A null or non-JSON body can make parsing throw; the catch below turns that into the
            // generic connection_failed message.
            ListResponseParser<TransportCard> list = new ListResponseParser<>(responseString, TransportCard.class);

            if (list.getResponse() != null) {
                String error_message = list.getResponse().getException();
                // Example: a body whose wrapper carries exception text is reported with that exact
                // text and the HTTP status, such as 400.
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

        ListResponseParser<TransportCard> parser = new ListResponseParser<>(s, TransportCard.class);
        if (parser.getResponse() == null) {
            // The throwable is null because the transport itself succeeded; only the body could
            // not be read as a response wrapper.
            onFailure(i, headers, s, null);
            return;
        }
        // The wrapper's result list is passed to the callback as is, without copying or filtering.
        ArrayList<TransportCard> response = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(response);
        Log.d("Renata", "transport cards received, status " + i);
    }

}
