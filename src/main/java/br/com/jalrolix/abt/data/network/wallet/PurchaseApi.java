package br.com.jalrolix.abt.data.network.wallet;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.payment.BoletoPayment;
import br.com.jalrolix.abt.payment.CardPayment;

import c.a.c.q;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import d.a.a.a.e_2;
import d.a.a.a.g.d_2;
import d.a.a.a.k.b_2;

import java.io.UnsupportedEncodingException;

/**
 * Posts a CardPayment to /api/wallet/purchase. The result arrives as a BoletoPayment.
 */
public class PurchaseApi {

    private AsyncHttpClient client;

    private String baseUrl;

    Context context;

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

    /**
     * There is no token parameter: the bearer token comes from cardP.getAccess_token().
     */
    public void purchase(CardPayment cardP, String language){
        q mapper = new q();
        String obj = mapper.a(cardP);

        d_2 body = null;
        try {
            body = new d_2(obj.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        e_2 [] headers = {
                new b_2("Authorization", "Bearer " + cardP.getAccess_token()),
                new b_2("Bootstrap-Language", language)
        };

        // 60000 ms is 60 seconds. It is set on the shared client, so it stays in effect for later
        // requests made through this instance.
        client.setTimeout(60000);

        client.post(context, baseUrl + "/api/wallet/purchase", headers, body, "application/json", handler);
    }
}
