/*
 * Converts the fee service's reply into the owning client's callback calls. It parses the body as
 * a list of PaymentWithFees. The parsed list goes to OnSuccess. Failures go to OnFailure with
 * either the server's exception text or the localized connection_failed message, plus the status
 * code. Parsing trouble on the success path is routed into onFailure with the original status and
 * body. The caller then sees it as a failure instead of an exception.
 */
package br.com.jalrolix.abt.api.network.payment.fees;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.data.model.payment.fee.PaymentWithFees;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

class ServiceFeesHandler extends TextHttpResponseHandler {

    final ServiceFeesClient client;

    ServiceFeesHandler(final ServiceFeesClient client) {
        this.client = client;
    }

    /**
     * Uses ListResponseParser so an error body in list form can still yield the server's exception
     * text. Any other case, including a parse that throws, reports connection_failed with the
     * received status code. The Throwable argument is ignored.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        try {
            ListResponseParser<PaymentWithFees> parser = new ListResponseParser<PaymentWithFees>(res,
                    PaymentWithFees.class);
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
        }catch (Exception e){
            if (this.client.callback != null) {
                this.client.callback.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String res) {
        ArrayList<PaymentWithFees> list;
        try {
            // A missing response makes this chain throw, which the catch turns into a failure
            // report.
            list = new ListResponseParser<PaymentWithFees>(res, PaymentWithFees.class).getResponse().getResult();
        } catch (Exception e) {
            // Example: a 200 reply with an unreadable body becomes OnFailure(connection_failed
            // text, 200).
            onFailure(statusCode, headers, res, e);
            return;
        }
        if (this.client.callback != null) {
            // Whatever getResult returned is passed on unchecked.
            this.client.callback.OnSuccess(list);
        }
    }
}
