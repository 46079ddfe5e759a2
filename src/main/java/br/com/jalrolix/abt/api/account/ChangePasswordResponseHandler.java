/*
 * Turns the reply to a password change into one listener call. A failed reply is parsed as a
 * PasswordChangeResult, and its exception text goes to OnFailure when present. The localized
 * connection_failed text is sent instead when the body gives no entity, the entity has no
 * exception text, or parsing throws. The status code is passed in every case, and nothing is
 * called when no listener is set.
 */
package br.com.jalrolix.abt.api.account;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.account.PasswordChangeResult;
import br.com.jalrolix.abt.api.parser.JsonEntityParser;

import com.loopj.android.http.TextHttpResponseHandler;

class ChangePasswordResponseHandler extends TextHttpResponseHandler{

    final ChangePasswordClient client;

    ChangePasswordResponseHandler(ChangePasswordClient client){
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        try {
            JsonEntityParser<PasswordChangeResult> parser = new JsonEntityParser<>(responseString, PasswordChangeResult.class);

            if(parser.getEntity() == null){
                if(client.listener != null) client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
                return;
            }

            // Example: a 400 reply whose entity reports "Invalid password" reaches the listener as
            // OnFailure("Invalid password", 400).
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
        // The parsed entity is handed on as is, without the null check that onFailure makes.
        PasswordChangeResult result = new JsonEntityParser<>(responseString, PasswordChangeResult.class).getEntity();

        if(client.listener != null)
            client.listener.OnSuccess(result);
    }
}
