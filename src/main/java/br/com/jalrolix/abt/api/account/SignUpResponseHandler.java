/*
 * Turns the reply to a sign-up request into one listener call. ResponseParser reads the body into
 * a wrapper holding either a MessageContent result or exception text. Success passes the result to
 * OnSuccess. Failure passes the exception text, or the localized connection_failed text when there
 * is no wrapper, no exception text, or parsing throws. Every failure carries the status code, and
 * nothing is called without a listener.
 */
package br.com.jalrolix.abt.api.account;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.email.MessageContent;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class SignUpResponseHandler extends TextHttpResponseHandler{

    final SignUpClient client;

    SignUpResponseHandler(SignUpClient client){
        this.client = client;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            ResponseParser<MessageContent> parser = new ResponseParser<>(responseString, MessageContent.class);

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
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        ResponseParser<MessageContent> parser = new ResponseParser<>(responseString, MessageContent.class);

        // A success reply with no parsable wrapper goes through onFailure with a null throwable.
        // Parsing again yields no wrapper there too, so the listener gets connection_failed with
        // the success status code.
        if(parser.getResponse() == null){
            onFailure(statusCode, headers, responseString, null);
            return;
        }

        MessageContent model = parser.getResponse().getResult();

        if(client.listener != null)
            client.listener.OnSuccess(model);
    }
}
