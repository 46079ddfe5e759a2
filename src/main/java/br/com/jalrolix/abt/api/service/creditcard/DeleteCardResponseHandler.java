/*
 * Turns the HTTP outcome of a card deletion into calls on the owning DeleteCardClient's listener.
 * A 2xx reply reaches onSuccess, which parses the body into a Deletable result. A body that does
 * not parse, and any non-2xx or network failure, end in onFailure. onFailure reports the server's
 * exception text when the body carries one and a localized connection-failed string otherwise.
 * Nothing is reported when the owner's listener is null.
 */
package br.com.jalrolix.abt.api.service.creditcard;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.wallet.card.Deletable;
import br.com.jalrolix.abt.json.ResponseParser;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class DeleteCardResponseHandler extends TextHttpResponseHandler {
    final DeleteCardClient owner;

    DeleteCardResponseHandler(DeleteCardClient owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        // Parsing and the resource lookup share one try, so an exception from either still reaches
        // the listener as the generic message in the catch below.
        try {
            // Prefer the server's error message, fall back to the generic connection error
            ResponseParser<Deletable> responseParser = new ResponseParser<Deletable>(responseString, Deletable.class);
            if (responseParser.getResponse() != null) {
                String messageError = responseParser.getResponse().getException();
                if (messageError != null) {
                    if (owner.listener != null)
                        owner.listener.OnFailure(messageError, statusCode);
                } else {
                    if (owner.listener != null)
                        owner.listener.OnFailure(owner.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            } else {
                if (owner.listener != null)
                    owner.listener.OnFailure(owner.context.getString(StringResourceIds.connection_failed), statusCode);
            }

        } catch (Exception e) {
            if (owner.listener != null)
                owner.listener.OnFailure(owner.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        ResponseParser<Deletable> responseParser = new ResponseParser<Deletable>(responseString, Deletable.class);
        if (responseParser.getResponse() == null) {
            // Passing a null throwable reuses the failure path, which parses the same text again
            // and reports its exception message or the generic one, with the original status code.
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        Deletable deletable = responseParser.getResponse().getResult();
        if (owner.listener != null)
            owner.listener.OnSuccess(deletable);
    }
}
