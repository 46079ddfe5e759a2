/*
 * Registers a device push token with the backend by posting a one-field JSON object to the
 * updatePushToken endpoint. Unlike the other request classes, it builds the body with org.json
 * rather than Gson. Its parameter list also takes the language before the JWT.
 * UpdatePushTokenHandler holds this instance and reports the resulting TokenState, or a failure
 * message, through the callback set by setCallback.
 */
package br.com.jalrolix.abt.data.network.push;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.push.PushToken;
import br.com.jalrolix.abt.data.model.token.TokenState;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePushTokenApi {

    private AsyncHttpClient client;
    private String baseUrl;

    Context context;

    /**
     * Package-private so UpdatePushTokenHandler can read it at response time. Whatever value is
     * set when a reply arrives is the one used.
     */
    Callback<TokenState> callback;

    public UpdatePushTokenApi(Context context){
        this.context = context;
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
        client = new AsyncHttpClient();
    }

    /**
     * Initialized before the constructor body runs, with a reference to this instance. One handler
     * is reused for every request from this object.
     */
    private TextHttpResponseHandler handler = new UpdatePushTokenHandler(this);

    public void setCallback(Callback<TokenState> callback){
        this.callback = callback;
    }

    public void updatePushToken(PushToken push, String language, String jwtToken){

        // Example: a token value "abc" gives the body {"mob_pushtoken":"abc"}. Android's
        // JSONObject removes the key when the value is null, which leaves {}.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("mob_pushtoken", push.getMob_pushtoken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ByteArrayEntity body = null;

        try {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            body = new ByteArrayEntity(jsonParams.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Header [] headers = {
                new BasicHeader("Authorization", "Bearer " + jwtToken),
                new BasicHeader("Bootstrap-Language", language)
        };

        client.post(context, baseUrl + "/api/mobile/updatePushToken", headers, body, "application/json", handler);
    }
}
