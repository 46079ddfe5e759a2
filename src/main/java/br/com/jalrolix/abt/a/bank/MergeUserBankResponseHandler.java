/*
 * Delivers the mergeUserBank reply to the MergeUserBankClient's callback. A successful body is
 * parsed into one AccountInsertionState and handed to OnSuccess. An unparsable body goes to
 * onFailure. There a list parser over AccountInsertionState extracts the server's exception text,
 * and connection_failed is used when no text is found or parsing throws. The status code
 * accompanies every failure report, and a null callback means nothing is delivered.
 */
package br.com.jalrolix.abt.a.bank;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.account2.AccountInsertionState;
import br.com.jalrolix.abt.json.ResponseParser;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class MergeUserBankResponseHandler extends TextHttpResponseHandler {

    final MergeUserBankClient client;

    MergeUserBankResponseHandler(MergeUserBankClient mergeUserBankClient) {
        client = mergeUserBankClient;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        try {
            // Only the exception text is used, so reading the error envelope as a list has no
            // effect on what the callback receives.
            ListResponseParser<AccountInsertionState> parser = new ListResponseParser<>(responseString, AccountInsertionState.class);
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
            // A null or malformed error body is caught here and reported as connection_failed.
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        ResponseParser<AccountInsertionState> parser = new ResponseParser<>(responseString, AccountInsertionState.class);
        if (parser.getResponse() == null) {
            // A 2xx reply that cannot be parsed is treated like any other failure; the throwable
            // argument is unused there.
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        final AccountInsertionState result = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(result);

        // The whole body is logged after the callback has run.
        Log.d("Jordan", responseString);

    }
}
