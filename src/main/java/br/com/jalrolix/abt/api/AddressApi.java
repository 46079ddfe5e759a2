/*
 * Sends an address record to the server as a JSON POST and hands the reply to AddressHandler,
 * which reports it to the callback set through setCallback. The request runs asynchronously, so
 * register the callback before calling mergeAddress.
 */
package br.com.jalrolix.abt.api;

import android.content.Context;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.address.AddressRequest;
import br.com.jalrolix.abt.address.AddressSaveResult;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class AddressApi {
    private AsyncHttpClient client;
    private String baseUrl;
    /**
     * Package-private so AddressHandler can read the context and the callback when a reply
     * arrives.
     */
    Context context;
    Callback<AddressSaveResult> callback;
    /**
     * Created once per instance and reused by every mergeAddress call, so overlapping requests all
     * report to whichever callback is set when each reply comes back.
     */
    private TextHttpResponseHandler handler = new AddressHandler(this);


    public AddressApi(Context ctx) {
        this.context = ctx;
        this.client = new AsyncHttpClient();
        this.baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void mergeAddress(AddressRequest req, String jwt, String language){
        new AbtApplication(this.context);
        Gson creator = new Gson();
        String j = creator.toJson(req);
        ByteArrayEntity body = null;
        try {
            body = new ByteArrayEntity(j.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[2];
        headers[0] = new BasicHeader("Authorization", "Bearer " + jwt);
        headers[1] = new BasicHeader("Bootstrap-Language", language);
        this.client.post(this.context, this.baseUrl + "/api/user/mergeAddress", headers, body, "application/json", this.handler);
    }

    public void setCallback(Callback<AddressSaveResult> callback) {
        this.callback = callback;
    }
}
