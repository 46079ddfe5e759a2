/*
 * Turns the reply to a password-reset request into one listener call, parsing the body with
 * JsonResultParser into an EmailSendResult. On failure, the result's exception text is passed to
 * OnFailure. The localized connection_failed text is used instead when no entity is parsed, the
 * entity has no exception text, or parsing throws. Every failure carries the status code, and no
 * call is made without a listener.
 */
package br.com.jalrolix.abt.api.account;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.account.EmailSendResult;
import br.com.jalrolix.abt.api.parser.JsonResultParser;

import com.loopj.android.http.TextHttpResponseHandler;

class ForgotPasswordResponseHandler extends TextHttpResponseHandler{

    final ForgotPasswordClient client;

    ForgotPasswordResponseHandler(ForgotPasswordClient client){
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        try {
            JsonResultParser<EmailSendResult> parser = new JsonResultParser<>(responseString, EmailSendResult.class);

            if(parser.getEntity() == null){
                if(client.listener != null) client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
                return;
            }

            // Example: a 404 reply whose entity reports "Email not found" reaches the listener as
            // OnFailure("Email not found", 404).
            String error_desc = parser.getEntity().getException();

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
        // The parsed result goes to OnSuccess without the null check that onFailure makes.
        EmailSendResult result = new JsonResultParser<>(responseString, EmailSendResult.class).getEntity();

        if(client.listener != null)
            client.listener.OnSuccess(result);
    }
}
