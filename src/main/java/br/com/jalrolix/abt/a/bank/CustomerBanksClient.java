/*
 * Asks the customer-banks endpoint for the company account data and hands the reply to a
 * CustomerBanksResponseHandler, which reports a single CompanyAccount through the callback kept
 * here. The base URL comes from the prodURL resource when the client is built. Each call sends
 * bearer authorization and the language header. The callback has to be set before getCustomerBanks
 * runs, because the handler reads it when the reply arrives.
 */
package br.com.jalrolix.abt.a.bank;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account2.CompanyAccount;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class CustomerBanksClient {

    private AsyncHttpClient httpClient;
    private String baseUrl;

    Context context;
    Callback<CompanyAccount> callback;
    /**
     * Created once per client and reused, so overlapping requests share this handler and the same
     * callback.
     */
    TextHttpResponseHandler responseHandler = new CustomerBanksResponseHandler(this);

    public CustomerBanksClient(Context context) {
        this.context = context;
        httpClient = new AsyncHttpClient();
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<CompanyAccount> callback) {
        this.callback = callback;
    }

    public void getCustomerBanks(String auth, String lang)
    {
        Gson jsonMapper = new Gson();

        // this request sends an empty body
        ByteArrayEntity data = null;
        String temp = "";
        try {
            // An empty string yields a zero-length entity, which is still posted with the
            // application/json content type.
            data = new ByteArrayEntity(temp.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[2];
        // Only the bare token is expected in auth; the Bearer scheme is prefixed here.
        headers[0] = new BasicHeader("Authorization", "Bearer " + auth);
        headers[1] = new BasicHeader("Bootstrap-Language", lang);

        httpClient.post(context, baseUrl + "/api/bank/getCustomerBanks", headers, data, "application/json", responseHandler);
    }
}
