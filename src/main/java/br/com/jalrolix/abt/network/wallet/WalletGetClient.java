/*
 * Fetches a wallet for a card. getWallet builds a two-key JSON body from the CardWalletRef and
 * posts it, with bearer and Bootstrap-Language headers, to the wallet get path under the base URL
 * read from resources at construction. The shared WalletGetResponseHandler then delivers a Wallet
 * or an error message to the listener stored here.
 */
package br.com.jalrolix.abt.network.wallet;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;

import br.com.jalrolix.abt.model.wallet.CardWalletRef;
import br.com.jalrolix.abt.model.wallet.Wallet;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletGetClient
{
    private String baseUrl;
    private AsyncHttpClient client;
    Context context;
    Callback<Wallet> listener;
    /**
     * Created once with this client and reused for every getWallet call, so each reply reports to
     * whichever listener is set when that reply arrives.
     */
    private TextHttpResponseHandler responseHandler = new WalletGetResponseHandler(WalletGetClient.this);

    public WalletGetClient(Context context) {
        this.context = context;
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
        client = new AsyncHttpClient();
    }

    public void setListener(Callback<Wallet> listener) {
        this.listener = listener;
    }

    public void getWallet(CardWalletRef cardWalletRef, String locale, String bearerToken)
    {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException leaves the body holding only the keys put so far, and the request is
            // still sent.
            jsonObject.put("crd_id", cardWalletRef.getCrd_id());
            jsonObject.put("wlt_id", cardWalletRef.getWlt_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = {new BasicHeader("Authorization", "Bearer " + bearerToken),
                                new BasicHeader("Bootstrap-Language", locale)};

        client.post(context, baseUrl + "/api/wallet/get", headers, entity, "application/json", responseHandler);
    }
}
