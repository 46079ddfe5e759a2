/*
 * Posts a JSON-serialized CardUserNumber to the recharge removeCard endpoint, with bearer-token
 * and language headers. The reply goes to a RemoveCardResponseHandler, which reports a
 * RemoveCardResponse or an error message through the callback. The base URL is fixed at
 * construction from a string resource. Each call builds a fresh request body and header array.
 */
package br.com.jalrolix.abt.network.recharge;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.CardUserNumber;
import br.com.jalrolix.abt.data.model.card.RemoveCardResponse;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class RemoveCardClient {

    /**
     * Initialized before the constructor body sets context. The handler only reads client fields
     * when a response arrives, so this ordering works.
     */
    TextHttpResponseHandler responseHandler = new RemoveCardResponseHandler(this);
    private AsyncHttpClient httpClient;
    private String baseUrl;
    Context context;
    Callback<RemoveCardResponse> callback;

    public RemoveCardClient(Context context) {
        this.context = context;

        httpClient = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<RemoveCardResponse> callback) {
        this.callback = callback;
    }

    public void removeCard(CardUserNumber cardUserNumber, String token, String bootstrap_language){
        Gson mapper = new Gson();
        String value = mapper.toJson(cardUserNumber);
        ByteArrayEntity array = null;
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to execute.
            array = new ByteArrayEntity(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Header[] headers = new Header[]
                {
                        new BasicHeader("Authorization", "Bearer " + token),
                        new BasicHeader("Bootstrap-Language", bootstrap_language)
                };
        // Asynchronous: removeCard returns right away, and the handler reports the outcome later
        // through the callback.
        httpClient.post(context, baseUrl + "/api/recharge/removeCard", headers, array, "application/json", responseHandler);
    }
}
