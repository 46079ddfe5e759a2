/*
 * Sends a user reference to the backend's getUserBanks endpoint as a JSON POST and leaves the
 * reply to BankItemsResponseHandler, which is given this instance. The caller sets a callback with
 * setCallback and then calls getUserBanks. The server address comes from the prodURL string
 * resource, read once in the constructor and reused for every request.
 */
package br.com.jalrolix.abt.a.bank;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.account2.UserRef;
import br.com.jalrolix.abt.model.Callback;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class GetUserBanksApi {

    Context context;
    private String baseUrl;

    private AsyncHttpClient client;

    /**
     * Package-private, so other classes in this package can reach it. It holds the receiver for
     * the list of account details.
     */
    Callback<List<UserAccountDetails>> callback;

    public GetUserBanksApi(Context context){
        this.context = context;
        client = new AsyncHttpClient();
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<List<UserAccountDetails>> callback){
        this.callback = callback;
    }

    /**
     * Built during instance initialization, before the constructor body runs, with a reference to
     * this object. One handler serves every call made on this instance.
     */
    TextHttpResponseHandler handler = new BankItemsResponseHandler(this);

    public void getUserBanks(UserRef ref, String jwtToken, String language){
        Gson mapper = new Gson();
        String obj = mapper.toJson(ref);

        ByteArrayEntity body = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run.
            body = new ByteArrayEntity(obj.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header [] headers = {
                new BasicHeader("Authorization", "Bearer " + jwtToken),
                new BasicHeader("Bootstrap-Language", language)
        };

        // Passing the context lets the loopj client group this request with others of the same
        // context, for example so they can be cancelled together.
        client.post(context, baseUrl + "/api/bank/getUserBanks", headers, body, "application/json", handler);
    }
}
