/*
 * Posts a JSON-serialized CardDescription to the recharge insertCard endpoint, with bearer-token
 * and language headers. The reply goes to an InsertCardResponseHandler, which reports an
 * EmptyModel on success or an error message on failure through the callback. The base URL is read
 * once from a string resource in the constructor. The call returns before the server answers.
 */
package br.com.jalrolix.abt.network.recharge;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.CardDescription;
import br.com.jalrolix.abt.data.model.card.EmptyModel;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class InsertCardClient {

    /**
     * Initialized before the constructor body assigns context. The handler reads the client's
     * fields only during its response callbacks, so that ordering is harmless.
     */
    TextHttpResponseHandler responseHandler = new InsertCardResponseHandler(this);
    private AsyncHttpClient httpClient;
    private String baseUrl;
    Context context;
    Callback<EmptyModel> callback;

    public InsertCardClient(Context context) {
        this.context = context;

        httpClient = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<EmptyModel> callback) {
        this.callback = callback;
    }

    public void insertCard(CardDescription cardDescription, String token, String bootstrap_language){
        Gson mapper = new Gson();
        String value = mapper.toJson(cardDescription);
        ByteArrayEntity array = null;
        try {
            // UTF-8 is required on every Java platform, so the catch branch is not expected to
            // run.
            array = new ByteArrayEntity(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Header[] headers = new Header[]
                {
                        new BasicHeader("Authorization", "Bearer " + token),
                        new BasicHeader("Bootstrap-Language", bootstrap_language)
                };
        // Asynchronous post: results are delivered later through the handler, so setCallback
        // should be called before the reply arrives.
        httpClient.post(context, baseUrl + "/api/recharge/insertCard", headers, array, "application/json", responseHandler);
    }
}
