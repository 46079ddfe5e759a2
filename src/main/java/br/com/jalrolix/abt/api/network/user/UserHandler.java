/*
 * Turns the user endpoint's reply into a call on the owning client's callback. The parsed
 * UserAddress goes to OnSuccess. Errors go to OnFailure with the server's exception text when the
 * body carries it, otherwise the localized connection_failed string, along with the status code.
 * When the success path cannot extract a result, it re-enters onFailure with the same status and
 * body. That reply then surfaces to the caller as a failure.
 */
package br.com.jalrolix.abt.api.network.user;

import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.data.model.user.UserAddress;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class UserHandler extends TextHttpResponseHandler {

    final UserClient client;

    UserHandler(final UserClient client) {
        this.client = client;
    }

    /**
     * The Throwable is ignored. Only the body decides the message, and any parsing exception
     * yields connection_failed.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        try {
            ResponseParser<UserAddress> parser = new ResponseParser<UserAddress>(res,
                    UserAddress.class);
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
        UserAddress userAddress;
        try {
            // The chained getResponse() throws when the body has no response, which sends the
            // reply down the failure path.
            userAddress = new ResponseParser<UserAddress>(res, UserAddress.class).getResponse().getResult();
        } catch (Exception e) {
            // Example: status 200 with no parsable response becomes OnFailure(connection_failed
            // text, 200).
            onFailure(statusCode, headers, res, e);
            return;
        }
        if (this.client.callback != null) {
            this.client.callback.OnSuccess(userAddress);
        }
        // Runs after the callback returns and only on a successful parse, even when no callback is
        // set. It logs the status code but not the body.
        Log.d("UserHandler", "user data received, status " + statusCode);
    }
}
