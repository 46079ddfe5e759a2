/*
 * Logs a user in: login posts username and password as form fields to the token endpoint with a
 * language header. The TokenResponseHandler made with the instance parses the reply into an
 * AccountInfo for the listener. listener and context are package-visible because that handler
 * reads them from this object when the reply arrives.
 */
package br.com.jalrolix.abt.api.account;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.AccountInfo;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.message.BasicHeader;

public class LoginClient {

    private AsyncHttpClient httpClient;
    private String baseUrl;

    Callback<AccountInfo> listener;
    Context context;

    public LoginClient(Context context) {
        this.context = context;
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);

        httpClient = new AsyncHttpClient();
    }

    /**
     * Built during field initialization, before the constructor body sets context; the handler
     * keeps only this reference.
     */
    private TextHttpResponseHandler responseHandler = new TokenResponseHandler(this);

    public void setListener(Callback<AccountInfo> listener) {
        this.listener = listener;
    }

    public void login(String username, String password, String langCode) {
        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("password", password);

        cz.msebera.android.httpclient.Header[] headers = new cz.msebera.android.httpclient.Header[]{
                new BasicHeader("Content-Type", "application/x-www-form-urlencoded"),
                new BasicHeader("Bootstrap-Language", langCode)
        };

        httpClient.post(this.context, this.baseUrl + "/api/token", headers, params, "application/x-www-form-urlencoded", responseHandler);
    }
}
