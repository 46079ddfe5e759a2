/*
 * Posts a user profile to the merge endpoint and reports the outcome through a
 * Callback<UserStatus>. The constructor reads the base URL from resources once. mergeUser
 * serializes the UserProfile with Gson and sends it as UTF-8 JSON with a bearer token and a
 * Bootstrap-Language header. When the reply arrives, the shared UserMergeResponseHandler reads
 * this client's listener and context and turns the reply into OnSuccess or OnFailure.
 */
package br.com.jalrolix.abt.network.user;

import android.content.Context;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.StringResourceIds;

import br.com.jalrolix.abt.model.Callback;

import br.com.jalrolix.abt.model.user.UserProfile;

import br.com.jalrolix.abt.model.user.UserStatus;

import com.google.gson.Gson;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMergeClient {

    private AsyncHttpClient client;
    Context context;
    private String baseUrl;
    /**
     * The handler reads this only when a response comes back, so it must be set before then; if it
     * is null, results are dropped silently.
     */
    Callback<UserStatus> listener;
    private TextHttpResponseHandler responseHandler = new UserMergeResponseHandler(UserMergeClient.this);

    public UserMergeClient(Context ctx) {
        this.context = ctx;
        client = new AsyncHttpClient();
        baseUrl = context.getResources().getString(StringResourceIds.prodURL);
    }

    public void setListener(Callback<UserStatus> listener) {
        this.listener = listener;
    }

    public void mergeUser (UserProfile user, String token, String locale)
    {
        AbtApplication app = new AbtApplication(context);
        String jsonValue = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("usr_id", user.getUsr_id());
            jsonObject.put("crd_id", user.getCrd_id());
            jsonObject.put("usr_name", user.getUsr_name());
            jsonObject.put("usr_maindocument", user.getUsr_maindocument());
            jsonObject.put("usr_birthdate", user.getUsr_birthdate());
            jsonObject.put("usr_gender", user.getUsr_gender());
            jsonObject.put("mob_pushtoken", user.getMob_pushtoken());
            Gson jsonMapper = new Gson();
            // The body sent is this Gson serialization of the whole UserProfile, so the JSON keys
            // follow the class's field names as Gson maps them.
            jsonValue = jsonMapper.toJson(user);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ByteArrayEntity entity = null;
        try {
            entity = new ByteArrayEntity(jsonValue.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The token is prefixed with Bearer as it is, so a null token yields the literal text
        // Bearer null.
        Header[] headers = {new BasicHeader("Authorization", "Bearer " + token), new BasicHeader("Bootstrap-Language", locale)};

        client.post(context, baseUrl + "/api/user/merge", headers, entity, "application/json", responseHandler);
    }
}
