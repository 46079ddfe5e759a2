/*
 * Turns the reply to a user-banks request into calls on the callback held by the GetUserBanksApi
 * passed in. A body that parses is read as a list of UserAccountDetails and passed to OnSuccess. A
 * body that does not parse is sent through onFailure instead. Every failure report carries the
 * HTTP status code, with the server's exception text when the body holds one and the localized
 * connection_failed string otherwise. A null callback is skipped on every path, so the result is
 * then dropped silently.
 */
package br.com.jalrolix.abt.a.bank;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.account2.UserAccountDetails;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

class BankItemsResponseHandler extends TextHttpResponseHandler {

    final GetUserBanksApi client;

    BankItemsResponseHandler(GetUserBanksApi getUserBanksApi) {
        client = getUserBanksApi;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            ListResponseParser<UserAccountDetails> parser = new ListResponseParser<>(responseString, UserAccountDetails.class);
            // A null response means the body could not be read into the expected envelope, so
            // control falls through to the generic message.
            if (parser.getResponse() != null) {
                String parsedResult = parser.getResponse().getException();
                if (parsedResult != null) {
                    if (client.callback != null)
                        client.callback.OnFailure(parsedResult, statusCode);
                    return;
                }
            }
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        } catch (Exception e) {
            // Any exception while parsing, such as a null or non-JSON body, also ends in
            // connection_failed rather than escaping the handler.
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        ListResponseParser<UserAccountDetails> parser = new ListResponseParser<>(responseString, UserAccountDetails.class);
        if (parser.getResponse() == null) {
            // A null throwable is safe here because onFailure never reads it; the success status
            // code is what gets reported.
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        final ArrayList<UserAccountDetails> result = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(result);

        // The status code is logged after the callback has run.
        Log.d("Jordan", "bank accounts received, status " + statusCode);

    }
}
