package br.com.jalrolix.abt.a.bank;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.account2.BankMainDetails;

import c.a.c.q;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import d.a.a.a.e_2;
import d.a.a.a.g.d_2;
import d.a.a.a.k.b_2;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Posts bank details to fetch all banks. The list reaches the Callback set with setCallback.
 */
public class BankListClient {

    private AsyncHttpClient httpClient;
    private String baseUrl;

    Context context;
    Callback<List<Bank>> callback;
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
        q jsonMapper = new q();

        d_2 data = null;
        // The BankMainDetails request is serialized and sent as UTF-8 bytes.
        String temp = jsonMapper.a(request);
        try {
            data = new d_2(temp.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        e_2[] headers = new e_2[2];
        headers[0] = new b_2("Authorization", "Bearer " + auth);
        // auth is the bare token, and the "Bearer " prefix is added here.
        headers[1] = new b_2("Bootstrap-Language", lang);

        // The shared handler reads the callback when the response arrives.
        httpClient.post(context, baseUrl + "/api/bank/getAll", headers, data, "application/json", responseHandler);
    }
}
