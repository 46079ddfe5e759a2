/*
 * Converts the getHistory reply into a callback on the owning GetHistoryClient. A successful HTTP
 * response is parsed as a list of PayrollRecord. If no response wrapper can be built, the body is
 * re-routed to onFailure. onFailure prefers the exception text found in the body's wrapper. If
 * that text is absent, or parsing throws, it sends the localized connection_failed string instead,
 * always with the original status code. Every delivery is skipped when the client's callback is
 * null.
 */
package br.com.jalrolix.abt.network.recharge;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.data.model.card.PayrollRecord;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

class GetHistoryResponseHandler extends TextHttpResponseHandler {

    final GetHistoryClient client;

    GetHistoryResponseHandler(GetHistoryClient client) {
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            // Parsing can throw on an empty, null or malformed body; the catch at the end maps any
            // such exception to the generic message.
            ListResponseParser<PayrollRecord> list = new ListResponseParser<>(responseString, PayrollRecord.class);

            if (list.getResponse() != null) {
                String error_message = list.getResponse().getException();
                // Example: a 500 reply whose wrapper holds exception text reaches the callback as
                // that text with status 500; without the text it becomes connection_failed with
                // status 500.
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

        ListResponseParser<PayrollRecord> parser = new ListResponseParser<>(s, PayrollRecord.class);
        if (parser.getResponse() == null) {
            // Reuses the failure path so a successful status with an unreadable body still
            // produces an OnFailure; the throwable is null since no transport error occurred.
            onFailure(i, headers, s, null);
            return;
        }
        ArrayList<PayrollRecord> response = parser.getResponse().getResult();
        if (client.callback != null)
            client.callback.OnSuccess(response);
        Log.d("Renata", "recharge history received, status " + i);
    }

}
