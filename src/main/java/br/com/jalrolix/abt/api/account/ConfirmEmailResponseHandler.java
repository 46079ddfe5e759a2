/*
 * Turns the reply to a confirmation-email request into one listener call. ResponseParser reads the
 * body into a wrapper that carries either a result or exception text. A success hands the wrapped
 * EmailSentStatus to OnSuccess. A failure sends the exception text, or the localized
 * connection_failed text when there is no wrapper, no exception text, or parsing throws. Every
 * failure carries the status code, and a missing listener makes every call a no-op.
 */
package br.com.jalrolix.abt.api.account;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.email.EmailSentStatus;

import com.loopj.android.http.TextHttpResponseHandler;

class ConfirmEmailResponseHandler extends TextHttpResponseHandler {

    final ConfirmEmailClient client;

    ConfirmEmailResponseHandler(ConfirmEmailClient client){
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        try {
            ResponseParser<EmailSentStatus> parser = new ResponseParser<>(responseString, EmailSentStatus.class);

            if(parser.getResponse() == null){
                if(client.listener != null) client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
                return;
            }

            String error_desc = parser.getResponse().getException();

            if(error_desc == null) {
                if(client.listener != null) client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
                return;
            }
            else {
                if(client.listener != null)
                    client.listener.OnFailure(error_desc, statusCode);
            }
        }catch(Exception e){
            if(client.listener != null) client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        ResponseParser<EmailSentStatus> parser = new ResponseParser<>(responseString, EmailSentStatus.class);
        // A success reply that does not parse is treated as a failure. onFailure parses the same
        // text again, gets no wrapper and reports connection_failed with this status code, for
        // example OnFailure(connection_failed text, 200).
        if(parser.getResponse() == null){
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        EmailSentStatus status  = parser.getResponse().getResult();

        if(client.listener != null)
            client.listener.OnSuccess(status);
    }
}
