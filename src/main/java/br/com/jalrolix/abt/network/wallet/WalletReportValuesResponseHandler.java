/*
 * Maps the report values reply onto the owning WalletReportValuesClient's listener, with
 * PurchaseLimits as the result type. onSuccess parses the body through ResponseParser and reports
 * the result, or reports the generic connection_failed message if anything throws. onFailure
 * reports the server's exception text from the parsed wrapper when there is one, and the generic
 * message otherwise, passing the original status code.
 */
package br.com.jalrolix.abt.network.wallet;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.json.ResponseParser;

import br.com.jalrolix.abt.model.purchase.PurchaseLimits;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class WalletReportValuesResponseHandler extends TextHttpResponseHandler {
    final WalletReportValuesClient client;

    WalletReportValuesResponseHandler(WalletReportValuesClient client){
        this.client = client;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
    try {
        ResponseParser<PurchaseLimits> purchase = new ResponseParser<PurchaseLimits>(responseString, PurchaseLimits.class);

        // A null wrapper makes this line throw, and the catch turns that into OnFailure, so
        // OnSuccess is reached only after a wrapper was parsed.
        PurchaseLimits limits = purchase.getResponse().getResult();

        if (client.listener != null)
            client.listener.OnSuccess(limits);
    } catch (Exception e){
        if (client.listener != null)
            client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
    }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            ResponseParser<PurchaseLimits> purchase = new ResponseParser<PurchaseLimits>(responseString, PurchaseLimits.class);

            // A body that parses to no wrapper takes the outer else branch, and one whose wrapper
            // has no exception text takes the inner else; both yield the same generic message.
            if (purchase.getResponse() != null) {
                String error = purchase.getResponse().getException();
                if (error != null) {
                    if(client.listener != null)
                        client.listener.OnFailure(error, statusCode);
                }
                else {
                    if(client.listener != null)
                        client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            } else {
                if(client.listener != null)
                    client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
            }

        }catch (Exception ex){
            if(client.listener != null)
                client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }
}
