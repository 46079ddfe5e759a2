/*
 * Posts a TransactionInfoRequest as JSON to the wallet transactionInfo endpoint and lets a
 * TransactionInfoResponseHandler deliver a TransactionSummary to the callback stored here. The
 * base URL is read from the prodURL resource in the constructor. Each request carries bearer
 * authorization and a Bootstrap-Language header. The callback must be set before
 * postTransactionInfo, because the handler looks it up only when the response arrives.
 */
package br.com.jalrolix.abt.a.wallet.transaction;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.wallet.transaction.TransactionInfoRequest;
import br.com.jalrolix.abt.wallet.transaction.summary.TransactionSummary;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class TransactionInfoClient {

    private AsyncHttpClient httpClient;
    private String baseUrl;

    Context context;
    Callback<TransactionSummary> callback;
    /**
     * Private here, but created once with this client so it can read context and callback from the
     * package-private fields.
     */
    private TextHttpResponseHandler responseHandler = new TransactionInfoResponseHandler(this);

    public TransactionInfoClient(Context context) {
        this.context = context;
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
        httpClient = new AsyncHttpClient();
    }

    public void setCallback(Callback<TransactionSummary> callback) {
        this.callback = callback;
    }

    /**
     * Unlike the other clients in this package, lang comes before auth here, so callers must pass
     * the arguments in that order.
     */
    public void postTransactionInfo(TransactionInfoRequest request, String lang, String auth)
    {
        Gson jsonMapper = new Gson();

        ByteArrayEntity data = null;
        // The request object is serialized by Gson into the JSON body.
        String temp = jsonMapper.toJson(request);
        try {
            data = new ByteArrayEntity(temp.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[2];
        // The bare token in auth becomes a Bearer authorization value.
        headers[0] = new BasicHeader("Authorization", "Bearer " + auth);
        headers[1] = new BasicHeader("Bootstrap-Language", lang);

        httpClient.post(context, baseUrl + "/api/wallet/transactionInfo", headers, data, "application/json", responseHandler);
    }
}
