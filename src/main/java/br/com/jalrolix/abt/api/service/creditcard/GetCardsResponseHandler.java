/*
 * Maps the reply to a card-list request onto the owning GetCardsClient's listener. Bodies are
 * parsed with ListResponseParser into a list of CreditCard. onSuccess forwards the parsed list.
 * onFailure forwards the server's exception text or, when none is found, the localized
 * connection-failed string, together with the HTTP status code.
 */
package br.com.jalrolix.abt.api.service.creditcard;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.wallet.card.CreditCard;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

class GetCardsResponseHandler extends TextHttpResponseHandler {
    final GetCardsClient owner;

    GetCardsResponseHandler(GetCardsClient owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The catch covers the parser and the string lookup, so an exception there still produces
        // a failure callback with the generic message.
        try {
            // Prefer the server's error message, fall back to the generic connection error
            ListResponseParser<CreditCard> responseParser = new ListResponseParser<CreditCard>(responseString, CreditCard.class);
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
        ListResponseParser<CreditCard> listResponseParser = new ListResponseParser<CreditCard>(responseString, CreditCard.class);
        if (listResponseParser.getResponse() == null) {
            // A 2xx reply whose body does not parse is sent down the failure path with a null
            // throwable and its original status, so a 200 reaches the listener as OnFailure(...,
            // 200).
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        // Whatever getResult returns is passed on unchanged.
        ArrayList<CreditCard> responseObject = listResponseParser.getResponse().getResult();
        if (owner.listener != null)
            owner.listener.OnSuccess(responseObject);
    }
}
