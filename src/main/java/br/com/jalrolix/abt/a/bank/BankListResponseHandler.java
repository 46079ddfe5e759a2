/*
 * Converts the bank getAll reply into calls on the BankListClient's callback. On success the body
 * is parsed as a list of Bank and passed to OnSuccess. An unparsable body is rerouted to
 * onFailure. There the server's exception text is reported when the body carries one, and the
 * localized connection_failed string otherwise, in both cases with the status code. A null
 * callback means nothing is reported.
 */
package br.com.jalrolix.abt.a.bank;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.account2.Bank;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

class BankListResponseHandler extends TextHttpResponseHandler {

    final BankListClient client;

    BankListResponseHandler(BankListClient bankListClient) {
        client = bankListClient;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        try {
            // The error body is read with the same list parser as a success, so only its exception
            // text is taken from the envelope.
            ListResponseParser<Bank> parser = new ListResponseParser<>(responseString, Bank.class);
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
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        ListResponseParser<Bank> parser = new ListResponseParser<Bank>(responseString, Bank.class);
        if (parser.getResponse() == null) {
            // The throwable is passed as null, which is harmless because onFailure ignores it.
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        final ArrayList<Bank> result = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(result);

        // The full response body is written to the debug log after the callback has run.
        Log.d("Jordan", responseString);

    }
}
