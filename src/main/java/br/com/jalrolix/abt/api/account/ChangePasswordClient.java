/*
 * Sends an authenticated password change: changePassword turns the request into JSON with Gson,
 * adds a bearer token and a language header, and posts it asynchronously. One handler is created
 * with the instance and receives each reply. It reads listener and context from this object when
 * the reply arrives, so the listener must be set before then.
 */
package br.com.jalrolix.abt.api.account;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.account.ChangePasswordRequest;
import br.com.jalrolix.abt.account.PasswordChangeResult;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class ChangePasswordClient {
    private AsyncHttpClient httpClient;
    private String baseUrl;

    Callback<PasswordChangeResult> listener;
    Context context;

    public ChangePasswordClient(Context context) {
        this.context = context;
        httpClient = new AsyncHttpClient();
        // The server address comes from a string resource, so context must be non-null here.
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);

    }
    /**
     * Field initializers run before the constructor body, so this handler is built while context
     * is still null; it only keeps the reference to this object.
     */
    TextHttpResponseHandler responseHandler = new ChangePasswordResponseHandler(this);

    public void changePassword(ChangePasswordRequest request, String accessToken, String langCode){
        Gson gson = new Gson();

        String json = gson.toJson(request);

        ByteArrayEntity body = null;

        try {
            body = new ByteArrayEntity(json.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[]{ new BasicHeader("Authorization","Bearer " + accessToken), new BasicHeader("Bootstrap-Language", langCode) };

        httpClient.post(context, baseUrl + "/api/credential/changepassword", headers, body, "application/json", responseHandler);
    }

    public void setListener(Callback<PasswordChangeResult> listener) {this.listener = listener;}
}
