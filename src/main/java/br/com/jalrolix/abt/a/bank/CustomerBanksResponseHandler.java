/*
 * Maps the customer-banks reply onto the CustomerBanksClient's callback. Unlike the list handlers,
 * it parses both success and error bodies with the single-object ResponseParser typed to
 * CompanyAccount. A parsed success result goes to OnSuccess, and an unparsable body is redirected
 * to onFailure. Failures report the server's exception text if present, otherwise
 * connection_failed, together with the status code.
 */
package br.com.jalrolix.abt.a.bank;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.account2.CompanyAccount;
import br.com.jalrolix.abt.json.ResponseParser;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class CustomerBanksResponseHandler extends TextHttpResponseHandler {

    final CustomerBanksClient client;

    CustomerBanksResponseHandler(CustomerBanksClient customerBanksClient) {
        client = customerBanksClient;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        try {
            // The envelope may parse even when the exception field is empty, in which case the
            // generic message below is used.
            ResponseParser<CompanyAccount> parser = new ResponseParser<>(responseString, CompanyAccount.class);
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
            // A null or non-JSON error body lands here and still produces a connection_failed
            // report with the status code.
            if (client.callback != null)
                client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

        ResponseParser<CompanyAccount> parser = new ResponseParser<>(responseString, CompanyAccount.class);
        if (parser.getResponse() == null) {
            // onFailure does not read the throwable, so passing null here is safe.
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        // getResult may still be null when the envelope parsed without a result, and that null
        // goes to OnSuccess unchanged.
        final CompanyAccount result = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(result);

        // A short status line is logged after the callback has run.
        Log.d("Jordan", "Customer banks response received, status " + statusCode);

    }
}
