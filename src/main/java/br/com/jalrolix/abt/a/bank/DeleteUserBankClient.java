package br.com.jalrolix.abt.a.bank;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.AccountDeletionState;
import br.com.jalrolix.abt.account2.UserAccountId;

import c.a.c.q;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import d.a.a.a.e_2;
import d.a.a.a.g.d_2;
import d.a.a.a.k.b_2;

import java.io.UnsupportedEncodingException;

/**
 * Posts a delete request for a user bank. The result reaches the Callback set with setCallback.
 */
public class DeleteUserBankClient {

    private AsyncHttpClient httpClient;
    private String baseUrl;

    Context context;
    Callback<AccountDeletionState> callback;
    TextHttpResponseHandler responseHandler = new DeleteUserBankResponseHandler(this);

    public DeleteUserBankClient(Context context) {
        this.context = context;
        httpClient = new AsyncHttpClient();
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<AccountDeletionState> callback) {
        this.callback = callback;
    }

    public void deleteUserBank(UserAccountId request, String auth, String lang)
    {
        q jsonMapper = new q();

        d_2 data = null;
        // The UserAccountId is the whole request body, serialized and sent as UTF-8 bytes.
        String temp = jsonMapper.a(request);
        try {
            data = new d_2(temp.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        e_2[] headers = new e_2[2];
        // auth is the bare token, and the "Bearer " prefix is added here.
        headers[0] = new b_2("Authorization", "Bearer " + auth);
        headers[1] = new b_2("Bootstrap-Language", lang);

        // The shared handler reads callback and context when the response arrives.
        httpClient.post(context, baseUrl + "/api/bank/deleteUserBank", headers, data, "application/json", responseHandler);
    }
}
