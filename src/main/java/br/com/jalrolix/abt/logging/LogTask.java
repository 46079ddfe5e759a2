/*
 * Sends one DeviceState as a JSON POST to the /api/mobilelog/insert path under the prodURL
 * resource. Gson serializes the state, and the request carries a bearer token header and a
 * Bootstrap-Language header. The reply goes to a LogResponseHandler bound to this task, which
 * forwards it to the callback field. setContext must be called before execute, because
 * doInBackground reads the base URL from the context's resources. The token and language setters
 * supply the two header values.
 */
package br.com.jalrolix.abt.logging;

import android.content.Context;
import android.os.AsyncTask;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.device2.DeviceInsertionState;
import br.com.jalrolix.abt.device2.DeviceState;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class LogTask extends AsyncTask<DeviceState, Void, Void> {

    private String baseUrl;
    private AsyncHttpClient client;
    Context context;
    private String token;
    private String language;
    /**
     * Built when the task is constructed and bound to this instance, so it sees whatever callback
     * and context the task holds when the reply comes back.
     */
    private TextHttpResponseHandler responseHandler = new LogResponseHandler(this);

    Callback<DeviceInsertionState> callback;

    @Override
    protected Void doInBackground(DeviceState... params) {
        final Gson jsonMapper = new Gson();
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
        client = new AsyncHttpClient();

        // Only the first DeviceState is sent and any extra params are ignored. Executing with no
        // params throws ArrayIndexOutOfBoundsException here.
        final String jsonString = jsonMapper.toJson(params[0]);

        ByteArrayEntity body = null;

        try {
            body = new ByteArrayEntity(jsonString.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        final Header[] headers = new Header[] {
                new BasicHeader("Authorization", "Bearer " + token),
                new BasicHeader("Bootstrap-Language", language)
        };

        // AsyncHttpClient posts asynchronously, so doInBackground returns null at once and the
        // outcome arrives later through responseHandler.
        client.post(this.context,
                baseUrl + "/api/mobilelog/insert",
                headers,
                body,
                "application/json",
                responseHandler);

        return null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setLanguage(String language) {
        this.language=language;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
