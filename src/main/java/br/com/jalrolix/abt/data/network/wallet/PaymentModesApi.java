/*
 * Requests the available payment modes by posting a PaymentStatus, serialized with Gson, to the
 * wallet getPaymentModes endpoint with bearer-token and language headers. The reply goes to
 * PaymentModesHandler, which parses it as a list and hands an ArrayList of PaymentRecord to the
 * callback set on this instance. Results that arrive while no callback is set are dropped.
 */
package br.com.jalrolix.abt.data.network.wallet;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.payment.method.PaymentRecord;
import br.com.jalrolix.abt.data.model.payment.method.PaymentStatus;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class PaymentModesApi {

    private AsyncHttpClient client;
    private String baseUrl;

    Context context;

    /**
     * Package-private so PaymentModesHandler can read it at response time. setCallback replaces
     * it, and the value in place when a reply arrives is the one used.
     */
    Callback<ArrayList<PaymentRecord>> callback;

    public PaymentModesApi(Context context){
        this.context = context;
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
        client = new AsyncHttpClient();
    }

    /**
     * Initialized before the constructor body runs, with a reference to this instance. One handler
     * is reused for every request from this object.
     */
    private TextHttpResponseHandler handler = new PaymentModesHandler(this);

    public void setCallback(Callback<ArrayList<PaymentRecord>> callback){
        this.callback = callback;
    }

    public void getPaymentModes(PaymentStatus status, String jwtToken, String language){
        Gson mapper = new Gson();
        String obj = mapper.toJson(status);

        ByteArrayEntity body = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run.
            body = new ByteArrayEntity(obj.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = {
                new BasicHeader("Authorization", "Bearer " + jwtToken),
                new BasicHeader("Bootstrap-Language", language)
        };

        // With a prodURL value of B, the request goes to B/api/wallet/getPaymentModes, and a
        // trailing slash in B would give a doubled slash.
        client.post(context, baseUrl + "/api/wallet/getPaymentModes", headers, body, "application/json", handler);
    }
}
