/*
 * Requests the purchase limit values for the wallet report. getWalletReportValues posts an empty
 * JSON object as UTF-8, with bearer and Bootstrap-Language headers, to the getWalletReportValues
 * path under the base URL read from resources at construction. A single
 * WalletReportValuesResponseHandler tied to this client delivers PurchaseLimits or an error string
 * to the listener.
 */
package br.com.jalrolix.abt.network.wallet;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;

import br.com.jalrolix.abt.model.purchase.PurchaseLimits;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class WalletReportValuesClient
{
    private String baseUrl;
    private AsyncHttpClient client;
    Context context;
    /**
     * Must be set before a reply arrives; the handler checks it for null and otherwise discards
     * the result.
     */
    Callback<PurchaseLimits> listener;
    private TextHttpResponseHandler responseHandler = new WalletReportValuesResponseHandler(WalletReportValuesClient.this);

    public WalletReportValuesClient(Context context) {
        this.context = context;
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
        client = new AsyncHttpClient();
    }

    public void setListener(Callback<PurchaseLimits> listener) {
        this.listener = listener;
    }

    public void getWalletReportValues(String locale, String bearerToken)
    {
        // The request body is an empty JSON object
        JSONObject jsonObject = new JSONObject();

        ByteArrayEntity entity = null;
        try {
            // The body is the two bytes {}, so the server receives a well-formed empty object
            // rather than no body.
            entity = new ByteArrayEntity(jsonObject.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = {new BasicHeader("Authorization", "Bearer " + bearerToken),
                                new BasicHeader("Bootstrap-Language", locale)};

        client.post(context, baseUrl + "/api/wallet/getWalletReportValues", headers, entity, "application/json", responseHandler);
    }
}
