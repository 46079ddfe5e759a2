/*
 * Converts replies to the push-token update into callback calls on the owning UpdatePushTokenApi.
 * Both paths parse the text with ResponseParser typed to TokenState. On success, the parsed result
 * goes to OnSuccess. A failure, or a success reply with no parsed envelope, reports the server's
 * exception message or the localized connection_failed text, together with the status code.
 * Nothing is delivered when the callback is null.
 */
package br.com.jalrolix.abt.data.network.push;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.data.model.token.TokenState;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class UpdatePushTokenHandler extends TextHttpResponseHandler {

    final UpdatePushTokenApi api;

    UpdatePushTokenHandler(UpdatePushTokenApi api) {
        this.api = api;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The try covers parsing, so any exception thrown there still produces a connection_failed
        // report instead of escaping.
        try {
            ResponseParser<TokenState> parser =
                    new ResponseParser<TokenState>(responseString, TokenState.class);

            // There are three outcomes. An envelope with a message passes on the server text. An
            // envelope without a message, or no envelope at all, gives connection_failed.
            if (parser.getResponse() != null) {
                String msg = parser.getResponse().getException();
                if (msg != null) {
                    if (api.callback != null)
                        api.callback.OnFailure(msg, statusCode);
                } else {
                    if (api.callback != null)
                        api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            } else {
                if (api.callback != null)
                    api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
            }

        } catch (Exception ex) {
            if (api.callback != null)
                api.callback.OnFailure(api.context.getString(StringResourceIds.connection_failed), statusCode);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // A null envelope is rerouted to onFailure with a null throwable, which that method never
        // reads.
        ResponseParser<TokenState> mSuccessResponse = new ResponseParser<TokenState>(responseString, TokenState.class);
        if (mSuccessResponse.getResponse() == null) {
            onFailure(statusCode, headers, responseString, null);
            return;
        }

        TokenState success = mSuccessResponse.getResponse().getResult();

        // The result is handed over as parsed, with no further checks on its content.
        if (api.callback != null)
            api.callback.OnSuccess(success);
    }
}
