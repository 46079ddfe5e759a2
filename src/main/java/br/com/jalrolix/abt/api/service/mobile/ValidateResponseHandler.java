/*
 * Routes the validate endpoint's response to the owning ValidateClient's listener. onSuccess
 * parses the body into a DeviceSecurity and forwards it. onFailure is reached for non-2xx replies,
 * network errors and 2xx bodies that do not parse. It forwards the server's exception text when
 * present and otherwise the localized connection-failed string, in each case with the status code.
 */
package br.com.jalrolix.abt.api.service.mobile;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.device.DeviceSecurity;
import br.com.jalrolix.abt.json.ResponseParser;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class ValidateResponseHandler extends TextHttpResponseHandler {

    final ValidateClient owner;

    ValidateResponseHandler(ValidateClient owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The catch below covers parsing and the resource lookup, so any exception there still
        // reaches the listener as the generic message.
        try {
            // Prefer the server's error message, fall back to the generic connection error
            ResponseParser<DeviceSecurity> responseParser = new ResponseParser<DeviceSecurity>(responseString, DeviceSecurity.class);
            if (responseParser.getResponse() != null) {
                String messageError = responseParser.getResponse().getException();
                // A response object without an exception message, such as a 500 whose body parses
                // but carries no error text, falls to the generic string below.
                if (messageError != null) {
                    if (owner.listener != null)
                        owner.listener.OnFailure(messageError, statusCode);
                } else {
                    if (owner.listener != null)
                        owner.listener.OnFailure(owner.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            } else {
                if (owner.listener != null)
                    owner.listener.OnFailure(owner.context.getString(StringResourceIds.connection_failed), statusCode);
            }
        } catch (Exception e) {
            if (owner.listener != null)
                owner.listener.OnFailure(owner.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        ResponseParser<DeviceSecurity> parser = new ResponseParser<DeviceSecurity>(responseString, DeviceSecurity.class);
        if (parser.getResponse() == null) {
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        // Whatever getResult returns, null included, is forwarded unchanged.
        DeviceSecurity responseObject = parser.getResponse().getResult();
        if (owner.listener != null)
            owner.listener.OnSuccess(responseObject);
    }
}
