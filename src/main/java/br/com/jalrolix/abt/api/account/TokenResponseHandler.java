/*
 * Turns the reply to a login request into one listener call. ResponseParser reads the body into a
 * wrapper holding either an AccountInfo result or exception text. Success passes the account to
 * OnSuccess. Failure passes the exception text, or the localized connection_failed text when there
 * is no wrapper, no exception text, or parsing throws. Every failure carries the status code, and
 * nothing is called without a listener.
 */
package br.com.jalrolix.abt.api.account;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.account.AccountInfo;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class TokenResponseHandler extends TextHttpResponseHandler{

    final LoginClient client;

    TokenResponseHandler(LoginClient client){
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            ResponseParser<AccountInfo> parser = new ResponseParser<>(responseString, AccountInfo.class);

            if(parser.getResponse() == null){
                // Context.getString and getResources().getString return the same text, so the
                // catch below reports the same message as these branches.
                if(client.listener != null) client.listener.OnFailure(client.context.getResources().getString(StringResourceIds.connection_failed), statusCode);
                return;
            }

            String error_desc = parser.getResponse().getException();

            if(error_desc == null) {
                if(client.listener != null) client.listener.OnFailure(client.context.getResources().getString(StringResourceIds.connection_failed), statusCode);
                return;
            }
            else {
                if(client.listener != null)
                    client.listener.OnFailure(error_desc, statusCode);
            }
        }catch(Exception e){
            if(client.listener != null)
                client.listener.OnFailure(client.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        ResponseParser<AccountInfo> parser = new ResponseParser<>(responseString, AccountInfo.class);
        // An unparsable success body is reported like a failure: onFailure finds no wrapper on its
        // second parse and sends connection_failed with the success status, for example
        // OnFailure(connection_failed text, 200).
        if(parser.getResponse() == null){
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        AccountInfo account = parser.getResponse().getResult();

        if(client.listener != null)
            client.listener.OnSuccess(account);
    }
}
