/*
 * Posts a BankMainDetails request as JSON to the bank getAll endpoint and hands the reply to a
 * BankListResponseHandler, which reports a list of Bank through the callback stored here. The base
 * URL is read once from the prodURL string resource at construction. Every request carries bearer
 * authorization and a Bootstrap-Language header. Call setCallback before getAllBanks, because the
 * handler reads the callback field only when the response arrives.
 */
package br.com.jalrolix.abt.a.bank;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.account2.BankMainDetails;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class BankListClient {

    private AsyncHttpClient httpClient;
    private String baseUrl;

    Context context;
    Callback<List<Bank>> callback;
    /**
     * One handler is built with this client and reused for every request; it reads context and
     * callback back from these package-private fields.
     */
    TextHttpResponseHandler responseHandler = new BankListResponseHandler(this);

    public BankListClient(Context context) {
        this.context = context;
        httpClient = new AsyncHttpClient();
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<List<Bank>> callback) {
        this.callback = callback;
    }

    public void getAllBanks(BankMainDetails request, String auth, String lang)
    {
        Gson jsonMapper = new Gson();

        ByteArrayEntity data = null;
        String temp = jsonMapper.toJson(request);
        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            data = new ByteArrayEntity(temp.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[2];
        // auth is the bare token, and the "Bearer " prefix is added here, so callers must not
        // include it themselves.
        headers[0] = new BasicHeader("Authorization", "Bearer " + auth);
        headers[1] = new BasicHeader("Bootstrap-Language", lang);

        httpClient.post(context, baseUrl + "/api/bank/getAll", headers, data, "application/json", responseHandler);
    }
}
