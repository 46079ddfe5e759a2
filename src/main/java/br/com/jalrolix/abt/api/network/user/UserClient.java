/*
 * Fetches a user's registered address data by posting a UserId as UTF-8 JSON to the user endpoint.
 * It hands the reply to a callback. One UserHandler is created in the constructor and reused for
 * every fetch. It reads this client's context and callback when the reply arrives, so the callback
 * can be set any time before then.
 */
package br.com.jalrolix.abt.api.network.user;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.data.model.user.UserAddress;
import br.com.jalrolix.abt.data.model.user.UserId;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

public class UserClient {

    Context context;
    private AsyncHttpClient httpClient;
    private String baseUrl;
    /**
     * Package-private, unlike the other clients' handler fields, though this class only uses it
     * for posts.
     */
    TextHttpResponseHandler responseHandler;
    Callback<UserAddress> callback;

    public UserClient(Context context) {
        this.context    = context;
        this.httpClient = new AsyncHttpClient();
        this.responseHandler = new UserHandler(this);
        this.baseUrl    = this.context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setCallback(Callback<UserAddress> callback) {
        this.callback = callback;
    }

    /**
     * Takes the token before the language. The reply arrives later through the handler.
     */
    public void fetchRegisteredData(UserId obj, String jsId, String mLang) {
        String jsonString = new Gson().toJson(obj);
        ByteArrayEntity entity = null;

        try {
            entity = new ByteArrayEntity(jsonString.getBytes("UTF-8"));
        }catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header[] headers = new Header[2];
        headers[0] = new BasicHeader("Authorization", "Bearer " + jsId);
        headers[1] = new BasicHeader("Bootstrap-Language", mLang);

        // Sends the request to the base URL from prodURL plus the user path, with JSON as the
        // content type.
        this.httpClient.post(this.context, this.baseUrl + "/api/user/get",
                headers, entity, "application/json", this.responseHandler);
    }
}
