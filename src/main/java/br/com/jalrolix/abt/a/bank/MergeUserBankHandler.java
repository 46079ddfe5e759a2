/*
 * Turns replies from the mergeUserBank request into calls on the owning MergeUserBankApi's
 * callback. A success reply is parsed into a single AccountInsertionState, and a reply that yields
 * no envelope is sent down the failure path. The failure path passes on the server's exception
 * message when the reply carries one. Otherwise it passes the localized connection_failed string.
 * In every case it includes the HTTP status code. When no callback is set, results are silently
 * dropped.
 */
package br.com.jalrolix.abt.a.bank;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.account2.AccountInsertionState;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.list.ListResponseParser;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class MergeUserBankHandler extends TextHttpResponseHandler {

    final MergeUserBankApi api;

    MergeUserBankHandler(MergeUserBankApi api) {
        this.api = api;
    }

    /**
     * Any exception thrown while parsing or reading the reply falls into the catch and ends as
     * connection_failed.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            // Example: a 409 reply whose parsed envelope returns "Account exists" from
            // getException() yields OnFailure("Account exists", 409). The same envelope with a
            // null exception yields the connection_failed text.
            ListResponseParser<AccountInsertionState> parser =
                    new ListResponseParser<AccountInsertionState>(responseString, AccountInsertionState.class);

            if (parser.getResponse() != null) {
                String msg = parser.getResponse().getException();
                if (msg != null) {
                    if (api.callback != null)
                        api.callback.OnFailure(msg, statusCode);
                } else {
                    if (api.callback != null)
                        api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            } else {
                if (api.callback != null)
                    api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
            }

        } catch (Exception ex) {
            if (api.callback != null)
                api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    /**
     * A null envelope is treated like a failure: onFailure is called with a null throwable, which
     * that method never reads.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        ResponseParser<AccountInsertionState> mSuccessResponse = new ResponseParser<AccountInsertionState>(responseString, AccountInsertionState.class);
        if (mSuccessResponse.getResponse() == null) {
            onFailure(statusCode, headers, responseString, null);
            return;
        }

        AccountInsertionState success = mSuccessResponse.getResponse().getResult();

        if (api.callback != null)
            api.callback.OnSuccess(success);

        // Runs after the callback step, so the raw reply is logged whether or not a callback is
        // set.
        Log.d("Fulano", responseString);

    }
}
