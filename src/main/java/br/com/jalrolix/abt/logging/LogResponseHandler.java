/*
 * Turns the reply to the mobile-log insert request posted by LogTask into a call on that task's
 * callback. A success body is parsed as a DeviceInsertionState result and handed to OnSuccess. A
 * body that yields no parsed response is sent to onFailure instead. onFailure tries to read a
 * server exception message from the body, falls back to the localized connection_failed string,
 * and passes the HTTP status code either way. Every callback use is guarded by a null check, so a
 * task without a callback drops the outcome silently.
 */
package br.com.jalrolix.abt.logging;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.json.ResponseParser;
import br.com.jalrolix.abt.device.DeviceSecurity;
import br.com.jalrolix.abt.device2.DeviceInsertionState;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class LogResponseHandler extends TextHttpResponseHandler {

    /**
     * The handler reads the task's callback and context when a reply arrives, not at construction,
     * so later changes to them on the task are seen here.
     */
    final LogTask task;

    LogResponseHandler(LogTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        try {
            // A failing body is read as DeviceSecurity. Any exception thrown while parsing it or
            // reading its fields falls to the catch below, which reports the generic
            // connection_failed message.
            ResponseParser<DeviceSecurity> errorResponse = new ResponseParser<>(response, DeviceSecurity.class);
            if (errorResponse.getResponse() != null) {
                final String message = errorResponse.getResponse().getException();
                if (message != null) {
                    if(task.callback != null) {
                        task.callback.OnFailure(message, statusCode);
                    }
                } else {
                    if(task.callback != null) {
                        task.callback.OnFailure(task.context.getString(StringResourceIds.connection_failed), statusCode);
                    }
                }
            } else {
                if(task.callback != null) {
                    task.callback.OnFailure(task.context.getString(StringResourceIds.connection_failed), statusCode);
                }
            }
        } catch (Exception e) {
            if(task.callback != null) {
                task.callback.OnFailure(task.context.getString(StringResourceIds.connection_failed), statusCode);
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        ResponseParser<DeviceInsertionState> parser = new ResponseParser<>(response, DeviceInsertionState.class);
        if (parser.getResponse() == null) {
            // A 2xx body that gives no parsed response is reported as a failure carrying the
            // success status code, for example 200, with a null throwable. onFailure never reads
            // the throwable.
            onFailure(statusCode, headers, response, null);
            return;
        }
        final DeviceInsertionState deviceInsertionState = parser.getResponse().getResult();
        if(task.callback != null) {
            task.callback.OnSuccess(deviceInsertionState);
        }
    }
}
