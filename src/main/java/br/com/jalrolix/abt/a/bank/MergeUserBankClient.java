/*
 * Posts an AccountSummary as JSON to the mergeUserBank endpoint, and a
 * MergeUserBankResponseHandler reports the resulting AccountInsertionState through the callback
 * kept here. The base URL is read from the prodURL string resource when the client is constructed.
 * Each request sends bearer authorization and the Bootstrap-Language header. Set the callback
 * before mergeUserBank, since the reply is delivered to whatever callback the field holds at that
 * moment.
 */
package br.com.jalrolix.abt.a.bank;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.AccountInsertionState;
import br.com.jalrolix.abt.account2.AccountSummary;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class MergeUserBankClient {

    private AsyncHttpClient httpClient;
    private String baseUrl;

    Context context;
    Callback<AccountInsertionState> callback;
    /**
     * The handler is created with this client, so it sees later setCallback changes without being
     * rebuilt.
     */
    TextHttpResponseHandler responseHandler = new MergeUserBankResponseHandler(this);

    public MergeUserBankClient(Context context) {
        this.context = context;
        httpClient = new AsyncHttpClient();
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<AccountInsertionState> callback) {
        this.callback = callback;
    }

    public void mergeUserBank(AccountSummary request, String auth, String lang)
    {
        Gson jsonMapper = new Gson();

        ByteArrayEntity data = null;
        // Gson turns the summary's fields into the JSON request body.
        String temp = jsonMapper.toJson(request);
        try {
            data = new ByteArrayEntity(temp.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[2];
        headers[0] = new BasicHeader("Authorization", "Bearer " + auth);
        // lang is sent as given; an empty string produces an empty header value.
        headers[1] = new BasicHeader("Bootstrap-Language", lang);

        httpClient.post(context, baseUrl + "/api/bank/mergeUserBank", headers, data, "application/json", responseHandler);
    }
}
