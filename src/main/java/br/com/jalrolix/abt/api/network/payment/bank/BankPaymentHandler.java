/*
 * Turns the server's reply to a bank payment into one call on the owning client's callback. The
 * call is OnSuccess with the parsed EmailSentStatus, or OnFailure with a message and the HTTP
 * status code. When the success path cannot extract a result, it hands the same status and body to
 * onFailure. A malformed success reply therefore reaches the caller as a failure. Every branch
 * checks that the callback is set, so with none set replies are silently discarded.
 */
package br.com.jalrolix.abt.api.network.payment.bank;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.email.EmailSentStatus;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class BankPaymentHandler extends TextHttpResponseHandler {

    final BankPaymentClient client;

    BankPaymentHandler(final BankPaymentClient client) {
        this.client = client;
    }

    /**
     * Prefers the exception text the server put in the body. It falls back to the localized
     * connection_failed string when there is no parsed response, no exception text, or parsing
     * throws. The Throwable is never consulted.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {

        try{

            ResponseParser<EmailSentStatus> parser = new ResponseParser<EmailSentStatus>(res,
                    EmailSentStatus.class);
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
        EmailSentStatus state;
        try{
            // getResponse() is chained without a null check, so a body with no response throws
            // here and is caught below.
            state = new ResponseParser<EmailSentStatus>(res, EmailSentStatus.class).getResponse().getResult();
        }catch(Exception e){
            // Example: a 200 reply whose body has no response comes back as onFailure(200, ...),
            // which calls OnFailure with the connection_failed text and status 200.
            onFailure(statusCode, headers, res, e);
            return;
        }
        if (this.client.callback != null) {
            this.client.callback.OnSuccess(state);
        }
    }
}
