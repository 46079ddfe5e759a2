/*
 * Sends a request to delete one saved credit card and passes the answer to a callback. The
 * constructor builds one response handler, one async HTTP client and the base URL from a string
 * resource. delete() turns the card's cc_id into a UTF-8 JSON body and posts it with bearer and
 * language headers. The handler reads the package-visible context and listener fields when the
 * reply arrives, so setListener should be called before delete() for the result to be delivered.
 */
package br.com.jalrolix.abt.api.service.creditcard;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.wallet.card.CardBase;
import br.com.jalrolix.abt.wallet.card.Deletable;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCardClient {
    private String baseUrl;
    private AsyncHttpClient httpClient;
    Context context;
    private TextHttpResponseHandler handler;
    Callback<Deletable> listener;

    public DeleteCardClient(Context context) {
        handler = new DeleteCardResponseHandler(this);
        this.context = context;
        httpClient = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setListener(Callback<Deletable> listener) {
        this.listener = listener;
    }

    public void delete(CardBase cardBase, String bearer, String lang) {
        JSONObject request = new JSONObject();
        try {
            // A card whose getCc_id() yields the number 42 produces the body {"cc_id":42}; a null
            // value makes org.json drop the key, leaving {}.
            request.put("cc_id", cardBase.getCc_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ByteArrayEntity body = null;
        try {
            body = new ByteArrayEntity(request.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A bearer of abc and lang pt give the headers Authorization: Bearer abc and
        // Bootstrap-Language: pt.
        Header[] headers = {new BasicHeader("Authorization", "Bearer " + bearer),
                new BasicHeader("Bootstrap-Language", lang)};
        httpClient.post(context, baseUrl + "/api/creditcard/delete", headers, body, "application/json", handler);
    }
}
