/*
 * Turns the merge endpoint's text reply into callbacks on the owning UserMergeClient's listener.
 * onSuccess parses the body into a UserStatus through ResponseParser; if parsing or the result
 * lookup throws, it hands the same status and body to onFailure instead. onFailure prefers the
 * server's exception message from the parsed wrapper. It falls back to the localized
 * connection_failed string when there is no wrapper, when there is no message, or when parsing
 * throws.
 */
package br.com.jalrolix.abt.network.user;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.json.ResponseParser;

import br.com.jalrolix.abt.model.user.UserStatus;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class UserMergeResponseHandler extends TextHttpResponseHandler {
    final UserMergeClient client;

    UserMergeResponseHandler(UserMergeClient client){
        this.client = client;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        UserStatus status;
        try {
            ResponseParser<UserStatus> userStatusResponseParser = new ResponseParser<UserStatus>(responseString, UserStatus.class);
            // A null wrapper from getResponse throws here, and the catch routes it to onFailure
            // just as it does for malformed JSON.
            status = userStatusResponseParser.getResponse().getResult();
        } catch (Exception ex) {
            onFailure(statusCode, headers, responseString, ex);
            return;
        }

        if(client.listener != null)
            client.listener.OnSuccess(status);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        try {
            ResponseParser<UserStatus> userStatusResponseParser = new ResponseParser<UserStatus>(responseString, UserStatus.class);

            if (userStatusResponseParser.getResponse() != null) {
                // For example, a body whose wrapper carries an exception message reaches the
                // listener with that text and the original HTTP status code.
                String error = userStatusResponseParser.getResponse().getException();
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
