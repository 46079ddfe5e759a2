/*
 * Posts a JSON-serialized CardNumber to the recharge getProducts endpoint, with bearer-token and
 * language headers. The reply goes to a GetProductsResponseHandler, which yields a single
 * ApplicationResponse object or an error message through the callback. The constructor fixes the
 * base URL from a string resource. The request body is built fresh on each call.
 */
package br.com.jalrolix.abt.network.recharge;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;
import br.com.jalrolix.abt.data.model.card.CardNumber;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class GetProductsClient {

    /**
     * Constructed in the field initializer, ahead of the constructor body. This is fine because
     * the handler reads the client's context and callback only when a response comes back.
     */
    TextHttpResponseHandler responseHandler = new GetProductsResponseHandler(this);
    private AsyncHttpClient httpClient;
    private String baseUrl;
    Context context;
    Callback<ApplicationResponse> callback;

    public GetProductsClient(Context context) {
        this.context = context;

        httpClient = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<ApplicationResponse> callback) {
        this.callback = callback;
    }

    public void getProducts(CardNumber cardNumber, String token, String bootstrap_language){
        Gson mapper = new Gson();
        String value = mapper.toJson(cardNumber);
        ByteArrayEntity array = null;
        try {
            // UTF-8 support is mandatory in every Java platform, so this catch is not expected to
            // fire.
            array = new ByteArrayEntity(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Header[] headers = new Header[]
                {
                        new BasicHeader("Authorization", "Bearer " + token),
                        new BasicHeader("Bootstrap-Language", bootstrap_language)
                };
        // The post is asynchronous, so the callback must already be set, or be set before the
        // reply arrives, for the outcome to be reported.
        httpClient.post(context, baseUrl + "/api/recharge/getProducts", headers, array, "application/json", responseHandler);
    }
}
