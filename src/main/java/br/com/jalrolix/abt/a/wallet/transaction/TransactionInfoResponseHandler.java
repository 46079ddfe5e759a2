/*
 * Converts the transactionInfo reply into calls on the TransactionInfoClient's callback. Both
 * success and error bodies are read with the single-object ResponseParser typed to
 * TransactionSummary. A parsed success result goes straight to OnSuccess, with no logging. An
 * unparsable body is redirected to onFailure. That path reports the server's exception text when
 * one is present, and connection_failed otherwise, each time with the status code.
 */
package br.com.jalrolix.abt.a.wallet.transaction;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.wallet.transaction.summary.TransactionSummary;
import br.com.jalrolix.abt.json.ResponseParser;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class TransactionInfoResponseHandler extends TextHttpResponseHandler {

    final TransactionInfoClient client;

    TransactionInfoResponseHandler(TransactionInfoClient transactionInfoClient) {
        client = transactionInfoClient;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        try {
            ResponseParser<TransactionSummary> parser = new ResponseParser<>(responseString, TransactionSummary.class);
            // A null envelope means the body was not readable JSON of the expected shape, so the
            // generic message is used.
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
            // Exceptions from parsing a null or malformed body become a connection_failed report.
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        ResponseParser<TransactionSummary> parser = new ResponseParser<>(responseString, TransactionSummary.class);
        if (parser.getResponse() == null) {
            // onFailure never uses the throwable, so null is passed for it.
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        // The result is forwarded as parsed and may be null if the envelope held no result.
        TransactionSummary result = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(result);
    }
}
