/*
 * Converts the merge endpoint's reply into listener calls on the owning MergeClient. onSuccess
 * parses the body into a DeviceSendStatus and forwards it. onFailure is also reached when a 2xx
 * body cannot be parsed. It prefers the server's exception text and falls back to the localized
 * connection-failed string, passing the status code either way.
 */
package br.com.jalrolix.abt.api.service.mobile;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.device.DeviceSendStatus;
import br.com.jalrolix.abt.json.ResponseParser;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class MergeResponseHandler extends TextHttpResponseHandler {
    final MergeClient owner;

    MergeResponseHandler(MergeClient owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        // Parsing and the resource lookups sit inside one try, so a thrown exception still ends in
        // an OnFailure with the generic message when a listener is set.
        try {
            // Prefer the server's error message, fall back to the generic connection error
            ResponseParser<DeviceSendStatus> responseParser = new ResponseParser<DeviceSendStatus>(responseString, DeviceSendStatus.class);
            if (responseParser.getResponse() != null) {
                String messageError = responseParser.getResponse().getException();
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
        ResponseParser<DeviceSendStatus> parser = new ResponseParser<DeviceSendStatus>(responseString, DeviceSendStatus.class);
        if (parser.getResponse() == null) {
            onFailure(statusCode, headers, responseString, null);
            return;
        }
        DeviceSendStatus status = parser.getResponse().getResult();
        // Every callback is skipped when no listener has been set, so a reply that arrives before
        // setListener is dropped without notice.
        if (owner.listener != null)
            owner.listener.OnSuccess(status);
    }
}
