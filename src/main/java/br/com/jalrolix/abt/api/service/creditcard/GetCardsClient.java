/*
 * Fetches the credit cards of one wallet from the server and hands the list to a callback. The
 * constructor creates a single response handler, an async HTTP client and the base URL read from a
 * string resource. get() puts the wallet's wlt_id into a JSON body, encodes it as UTF-8 and posts
 * it to /api/creditcard/get with bearer and language headers. The handler and the client share the
 * package-visible context and listener fields, and the listener is read only when the reply
 * arrives.
 */
package br.com.jalrolix.abt.api.service.creditcard;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.wallet.card.WalletCard;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardsClient {
    private String baseUrl;
    private AsyncHttpClient httpClient;
    Context context;
    private TextHttpResponseHandler handler;
    Callback<ArrayList<CreditCard>> listener;

    public GetCardsClient(Context context) {
        handler = new GetCardsResponseHandler(this);
        this.context = context;
        httpClient = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setListener(Callback<ArrayList<CreditCard>> listener) {
        this.listener = listener;
    }

    public void get(WalletCard walletCard, String bearer, String lang) {
        JSONObject request = new JSONObject();
        try {
            request.put("wlt_id", walletCard.getWlt_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ByteArrayEntity body = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run.
            body = new ByteArrayEntity(request.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = {new BasicHeader("Authorization", "Bearer " + bearer),
                new BasicHeader("Bootstrap-Language", lang)};
        httpClient.post(context, baseUrl + "/api/creditcard/get", headers, body, "application/json", handler);
    }
}
