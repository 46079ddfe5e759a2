/*
 * Maps the tax service's reply onto the owning client's callback. Parsed TransactionTaxData goes
 * to OnSuccess. Failures go to OnFailure with either the server's exception text or the localized
 * connection_failed message, plus the status code. This handler's success path uses an explicit
 * null check on the parsed response, with no try around it.
 */
package br.com.jalrolix.abt.api.network.payment.tax;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.data.model.payment.transaction.TransactionTaxData;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class CalculatedTaxHandler extends TextHttpResponseHandler {

    final CalculatedTaxClient client;

    CalculatedTaxHandler(final CalculatedTaxClient client) {
        this.client = client;
    }

    /**
     * Reports the server's exception text when the body parses and carries it. Otherwise it
     * reports connection_failed, and any exception while parsing also yields connection_failed.
     * The Throwable is never read, so the null passed from onSuccess is harmless.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        try {
            ResponseParser<TransactionTaxData> parser = new ResponseParser<TransactionTaxData>(res,
                    TransactionTaxData.class);

            if (parser.getResponse() != null) {
                String str;
                if ((str = parser.getResponse().getException()) != null) {
                    if (this.client.callback != null) {
                        this.client.callback.OnFailure(str, statusCode);
                    }
                }
                else
                if (this.client.callback != null) {
                    this.client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            }
            else
            if (this.client.callback != null) {
                this.client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
            }
        }catch(Exception e){
            if (this.client.callback != null) {
                this.client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String res) {
        // Exceptions thrown while parsing here are not caught by this method.
        ResponseParser<TransactionTaxData> parser = new ResponseParser<TransactionTaxData>(res, TransactionTaxData.class);
        if (parser.getResponse() == null) {
            // A body with no response is reported as a failure with the success status. Example:
            // status 200 becomes OnFailure(connection_failed text, 200).
            onFailure(statusCode, headers, res, null);
            return;
        }
        // The result is forwarded even if it is null; only a missing response is treated as
        // failure.
        TransactionTaxData taxData = parser.getResponse().getResult();
        if (this.client.callback != null) {
            this.client.callback.OnSuccess(taxData);
        }
    }
 }
