/*
 * Submits a card payment to the wallet purchase endpoint as Gson JSON. The resulting BoletoPayment
 * is reported through PurchaseHandler and the callback set here. Unlike the other request classes,
 * it takes no separate JWT: the bearer token is read from the payment object itself.
 */
package br.com.jalrolix.abt.data.network.wallet;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.payment.BoletoPayment;
import br.com.jalrolix.abt.payment.CardPayment;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class PurchaseApi {

    private AsyncHttpClient client;

    private String baseUrl;

    Context context;

    /**
     * Package-private so PurchaseHandler can read it when a reply arrives. If it is null at that
     * moment, the outcome is dropped.
     */
    Callback<BoletoPayment> callback;

    public PurchaseApi(Context context){
        this.context = context;
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
        client = new AsyncHttpClient();
    }

    private TextHttpResponseHandler handler = new PurchaseHandler(this);

    public void setCallback(Callback<BoletoPayment> callback){
        this.callback = callback;
    }

    public void purchase(CardPayment cardP, String language){
        Gson mapper = new Gson();
        String obj = mapper.toJson(cardP);

        ByteArrayEntity body = null;
        try {
            body = new ByteArrayEntity(obj.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Example: an access token t on the payment becomes the header value "Bearer t".
        Header [] headers = {
                new BasicHeader("Authorization", "Bearer " + cardP.getAccess_token()),
                new BasicHeader("Bootstrap-Language", language)
        };

        // 60000 ms is 60 seconds. The setting stays on this client, so it applies to this request
        // and to every later one it sends.
        client.setTimeout(60000);

        client.post(context, baseUrl + "/api/wallet/purchase", headers, body, "application/json", handler);
    }
}
