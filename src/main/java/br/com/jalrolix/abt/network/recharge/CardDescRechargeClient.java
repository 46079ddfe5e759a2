/*
 * Sends a transport card's description change to the server: alterCardDesc serializes the whole
 * TransportCardDetail with Gson and posts it as UTF-8 JSON to the alterDescCard path under the
 * base URL, which the constructor reads once from resources. The reply goes to a
 * PaymentResponseHandler built with this client. Callers set the listener before calling
 * alterCardDesc so that the handler can find it on the client when the reply arrives.
 */
package br.com.jalrolix.abt.network.recharge;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;

import br.com.jalrolix.abt.data.model.card.AlterCardDescResponse;

import br.com.jalrolix.abt.data.model.card.TransportCardDetail;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class CardDescRechargeClient {
    private AsyncHttpClient client;
    Context context;
    private String baseUrl;
    Callback<AlterCardDescResponse> listener;
    /**
     * One handler instance is created per client and reused by every alterCardDesc call on it.
     */
    TextHttpResponseHandler responseHandler = new PaymentResponseHandler(CardDescRechargeClient.this);

    public CardDescRechargeClient(Context ctx) {
        this.context = ctx;
        client = new AsyncHttpClient();
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setListener(Callback<AlterCardDescResponse> listener) {
        this.listener = listener;
    }

    public void alterCardDesc(TransportCardDetail card , String authToken, String locale) {

        Gson jsonMapper = new Gson();
        String jsonValue = jsonMapper.toJson(card);
        ByteArrayEntity entity = null;
        try {
            // UTF-8 is a charset every Java platform must support, so in practice the catch is not
            // reached.
            entity = new ByteArrayEntity(jsonValue.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = {new BasicHeader("Authorization", "Bearer " + authToken),
                new BasicHeader("Bootstrap-Language", locale)};

        client.post(context, baseUrl + "/api/recharge/alterDescCard", headers, entity, "application/json", responseHandler);
    }
}
