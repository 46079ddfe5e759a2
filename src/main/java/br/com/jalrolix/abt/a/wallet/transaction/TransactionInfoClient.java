package br.com.jalrolix.abt.a.wallet.transaction;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.wallet.transaction.TransactionInfoRequest;
import br.com.jalrolix.abt.wallet.transaction.summary.TransactionSummary;

import c.a.c.q;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import d.a.a.a.e_2;
import d.a.a.a.g.d_2;
import d.a.a.a.k.b_2;

import java.io.UnsupportedEncodingException;

/**
 * Posts a transaction info request. The answer reaches the Callback set with setCallback.
 */
public class TransactionInfoClient {

    private AsyncHttpClient httpClient;
    private String baseUrl;

    Context context;
    Callback<TransactionSummary> callback;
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
     * Unlike the other clients, lang comes before auth here. Swapping the arguments would send the
     * language as the bearer token.
     */
    public void postTransactionInfo(TransactionInfoRequest request, String lang, String auth)
    {
        q jsonMapper = new q();

        d_2 data = null;
        // The request object is serialized and sent as UTF-8 bytes.
        String temp = jsonMapper.a(request);
        try {
            data = new d_2(temp.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        e_2[] headers = new e_2[2];
        headers[0] = new b_2("Authorization", "Bearer " + auth);
        headers[1] = new b_2("Bootstrap-Language", lang);

        // The shared handler reads the callback when the response arrives, not when the request is
        // posted.
        httpClient.post(context, baseUrl + "/api/wallet/transactionInfo", headers, data, "application/json", responseHandler);
    }
}
