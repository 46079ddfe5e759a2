/*
 * Converts the insertCard reply into a callback on the owning InsertCardClient. onSuccess parses
 * the body into an EmptyModel result, falling back to onFailure when no response wrapper is
 * produced. onFailure reads the body with a parser typed to TransportCard and uses only the
 * wrapper's exception text. It forwards that text with the status code, or the localized
 * connection_failed string when the text is missing or parsing throws. A null callback suppresses
 * every delivery.
 */
package br.com.jalrolix.abt.network.recharge;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.data.model.card.EmptyModel;
import br.com.jalrolix.abt.data.model.card.TransportCard;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class InsertCardResponseHandler extends TextHttpResponseHandler {

    final InsertCardClient client;

    InsertCardResponseHandler(InsertCardClient client) {
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            // Parsing a null or malformed error body can throw; the catch below converts any
            // exception into the generic connection_failed failure.
            ResponseParser<TransportCard> list = new ResponseParser<>(responseString, TransportCard.class);

            if (list.getResponse() != null) {
                String error_message = list.getResponse().getException();
                // Example: an error body with exception text and status 409 reaches the callback
                // as that text and 409.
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

        ResponseParser<EmptyModel> parser = new ResponseParser<>(s, EmptyModel.class);
        if (parser.getResponse() == null) {
            // A successful status whose body yields no wrapper is reported as a failure, with a
            // null throwable.
            onFailure(i, headers, s, null);
            return;
        }
        EmptyModel response = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(response);
        // Logs the entire raw body at debug level, after the callback has already been invoked.
        Log.d("Renata", s);
    }

}
