package br.com.jalrolix.abt.data.network.wallet;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.payment.method.PaymentRecord;
import br.com.jalrolix.abt.data.model.payment.method.PaymentStatus;

import c.a.c.q;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import d.a.a.a.e_2;
import d.a.a.a.g.d_2;
import d.a.a.a.k.b_2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Posts a PaymentStatus to /api/wallet/getPaymentModes and delivers the matching PaymentRecord
 * list through the callback.
 */
public class PaymentModesApi {

    private AsyncHttpClient client;
    private String baseUrl;

    Context context;

    Callback<ArrayList<PaymentRecord>> callback;

    public PaymentModesApi(Context context){
        this.context = context;
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
        client = new AsyncHttpClient();
    }

    /**
     * Created during field initialization with this instance, then reused for every call. The
     * callback set later is still picked up.
     */
    private TextHttpResponseHandler handler = new PaymentModesHandler(this);

    public void setCallback(Callback<ArrayList<PaymentRecord>> callback){
        this.callback = callback;
    }

    public void getPaymentModes(PaymentStatus status, String jwtToken, String language){
        q mapper = new q();
        String obj = mapper.a(status);

        // UTF-8 never fails on the JVM. Had it failed, body would stay null and the post would
        // still be sent.
        d_2 body = null;
        try {
            body = new d_2(obj.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        e_2[] headers = {
                new b_2("Authorization", "Bearer " + jwtToken),
                new b_2("Bootstrap-Language", language)
        };

        client.post(context, baseUrl + "/api/wallet/getPaymentModes", headers, body, "application/json", handler);
    }
}
