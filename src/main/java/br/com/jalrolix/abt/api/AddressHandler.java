/*
 * Turns the server's reply to an address merge into at most one call on the owning AddressApi's
 * callback, and none if no callback is set. A body that parses into a response envelope goes to
 * OnSuccess with its result. An HTTP failure, or a body with no envelope, goes to OnFailure with
 * the server's exception text when it is present, and otherwise with the localized
 * connection_failed string.
 */
package br.com.jalrolix.abt.api;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.address.AddressSaveResult;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class AddressHandler extends TextHttpResponseHandler {
    final AddressApi owner;

    AddressHandler(AddressApi owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String body, Throwable failure) {
        // Prefer the server's error message; fall back to a generic one.
        try {
            // Any exception thrown while parsing or reading the envelope lands in the catch below
            // and yields the generic message.
            ResponseParser<AddressSaveResult> parser = new ResponseParser<>(body, AddressSaveResult.class);
            if (parser.getResponse() != null) {
                String response = parser.getResponse().getException();
                if (response != null) {
                    if (this.owner.callback != null) {
                        this.owner.callback.OnFailure(response, statusCode);
                        return;
                    }
                    // With no callback set, the outcome is dropped silently.
                    return;
                } else if (this.owner.callback != null) {
                    this.owner.callback.OnFailure(this.owner.context.getString(StringResourceIds.connection_failed), statusCode);
                    return;
                } else {
                    return;
                }
            } else if (this.owner.callback != null) {
                this.owner.callback.OnFailure(this.owner.context.getString(StringResourceIds.connection_failed), statusCode);
                return;
            } else {
                return;
            }
        } catch (Exception e) {
            if (this.owner.callback != null) {
                this.owner.callback.OnFailure(this.owner.context.getString(StringResourceIds.connection_failed), statusCode);
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body) {
        ResponseParser<AddressSaveResult> parser = new ResponseParser<>(body, AddressSaveResult.class);
        if (parser.getResponse() == null) {
            // A body that parses to no envelope is treated as a failure: onFailure parses it
            // again, finds no response, and reports connection_failed with the original status,
            // for example 200.
            onFailure(statusCode, headers, body, null);
            return;
        }
        AddressSaveResult response = parser.getResponse().getResult();
        if (this.owner.callback != null) {
            this.owner.callback.OnSuccess(response);
        }
    }
}
