/*
 * Maps the getProducts reply onto the owning GetProductsClient's callback. Both success and
 * failure bodies are read with the single-object ResponseParser for ApplicationResponse. onSuccess
 * delivers the parsed result, or falls back to onFailure when no response wrapper exists.
 * onFailure forwards the wrapper's exception text when present. Otherwise, or on any parsing
 * exception, it forwards the localized connection_failed string, paired with the status code.
 */
package br.com.jalrolix.abt.network.recharge;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class GetProductsResponseHandler extends TextHttpResponseHandler {

    final GetProductsClient client;

    GetProductsResponseHandler(GetProductsClient client) {
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            // If the body is null or not parsable, the constructor or getResponse may throw; the
            // outer catch reports connection_failed in that case.
            ResponseParser<ApplicationResponse> list = new ResponseParser<>(responseString, ApplicationResponse.class);

            if (list.getResponse() != null) {
                String error_message = list.getResponse().getException();
                // Example: a 401 reply whose wrapper carries exception text is reported with that
                // text and code 401.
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

        ResponseParser<ApplicationResponse> parser = new ResponseParser<>(s, ApplicationResponse.class);
        if (parser.getResponse() == null) {
            // A null wrapper on a successful status is treated as a failure, passing a null
            // throwable because the transport did not fail.
            onFailure(i, headers, s, null);
            return;
        }
        ApplicationResponse response = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(response);
        // Logs the whole raw response body at debug level after the callback has run.
        Log.d("Renata", s);
    }

}
