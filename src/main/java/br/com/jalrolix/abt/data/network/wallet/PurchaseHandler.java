/*
 * Translates replies to the purchase request into calls on the owning PurchaseApi's callback. A
 * success body is parsed with ResponseParser into a single BoletoPayment and delivered through
 * OnSuccess. A success body without an envelope is rerouted to the failure path. Failures report
 * the server's exception message when the envelope carries one, and otherwise the localized
 * connection_failed text, each time with the status code.
 */
package br.com.jalrolix.abt.data.network.wallet;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.payment.BoletoPayment;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class PurchaseHandler extends TextHttpResponseHandler {

    final PurchaseApi api;

    PurchaseHandler(PurchaseApi api) {
        this.api = api;
    }

    /**
     * A timeout after the 60-second limit set in PurchaseApi also ends here. The throwable is
     * never read; only the body and status code shape the message.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            ResponseParser<BoletoPayment> parser =
                    new ResponseParser<BoletoPayment>(responseString, BoletoPayment.class);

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
            // Reached when parsing or reading the envelope throws. The status code is still passed
            // on.
            if (api.callback != null)
                api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        ResponseParser<BoletoPayment> mSuccessResponse = new ResponseParser<BoletoPayment>(responseString, BoletoPayment.class);
        // A null envelope is treated as a failure by calling onFailure with a null throwable.
        if (mSuccessResponse.getResponse() == null) {
            onFailure(statusCode, headers, responseString, null);
            return;
        }

        // The result is handed over as parsed, with no further checks on its fields.
        BoletoPayment success = mSuccessResponse.getResponse().getResult();

        if (api.callback != null)
            api.callback.OnSuccess(success);
    }
}
