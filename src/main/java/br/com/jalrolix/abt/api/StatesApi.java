/*
 * Asks the server for a list of states by POSTing an empty JSON body with bearer-token and
 * language headers. StatesHandler then delivers the parsed ArrayList of StateInfo to the
 * registered callback. Call setCallback before getStates, because the reply arrives asynchronously
 * and a null callback means the result is discarded.
 */
package br.com.jalrolix.abt.api;

import android.content.Context;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.address.StateInfo;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class StatesApi {
    private AsyncHttpClient client;
    private String baseUrl;
    /**
     * Package-private so StatesHandler can read the context and the callback when the reply
     * arrives.
     */
    Context context;
    Callback<ArrayList<StateInfo>> callback;
    private TextHttpResponseHandler handler = new StatesHandler(this);

    public StatesApi(Context context) {
        this.context = context;
        this.client = new AsyncHttpClient();
        this.baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<ArrayList<StateInfo>> callback) {
        this.callback = callback;
    }

    public void getStates(String jwt, String language) {
        new AbtApplication(this.context);
        new Gson();
        ByteArrayEntity body = null;
        try {
            body = new ByteArrayEntity("".getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // jwt is sent as-is after the Bearer prefix and language as the Bootstrap-Language value;
        // both headers are built fresh for each call.
        Header[] headers = new Header[]{new BasicHeader("Authorization", "Bearer " + jwt), new BasicHeader("Bootstrap-Language", language)};
        this.client.post(this.context, this.baseUrl + "/api/user/getStates", headers, body, "application/json", this.handler);
    }
}
