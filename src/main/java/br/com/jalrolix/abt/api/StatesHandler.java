/*
 * Applies AddressHandler's logic to the states request, but uses ListResponseParser so that the
 * success result is an ArrayList of StateInfo. Each reply causes at most one callback call:
 * OnSuccess when the body parses into an envelope, otherwise OnFailure with the server's exception
 * text or the localized connection_failed string.
 */
package br.com.jalrolix.abt.api;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.list.ListResponseParser;
import br.com.jalrolix.abt.address.StateInfo;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

class StatesHandler extends TextHttpResponseHandler {
    final StatesApi owner;

    StatesHandler(StatesApi owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] httpHeaders, String body, Throwable failure) {
        // Prefer the server's error message; fall back to a generic one.
        try {
            // Any exception thrown while parsing or reading the envelope is caught below and
            // reported with the generic message and the same status code.
            ListResponseParser<StateInfo> parser = new ListResponseParser<>(body, StateInfo.class);
            if (parser.getResponse() != null) {
                String response = parser.getResponse().getException();
                if (response != null) {
                    if (this.owner.callback != null) {
                        this.owner.callback.OnFailure(response, statusCode);
                        return;
                    }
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
    public void onSuccess(int statusCode, Header[] httpHeaders, String body) {
        ListResponseParser<StateInfo> parser = new ListResponseParser<>(body, StateInfo.class);
        if (parser.getResponse() == null) {
            // Passing null as the throwable is fine because onFailure never reads it; the body is
            // parsed a second time there and, still yielding no envelope, ends in
            // connection_failed.
            onFailure(statusCode, httpHeaders, body, null);
            return;
        }
        ArrayList<StateInfo> response = parser.getResponse().getResult();
        if (this.owner.callback != null) {
            this.owner.callback.OnSuccess(response);
        }
    }
}
