/*
 * Posts a device-registration code, together with the device's public key and push token, to the
 * server's mobile validate endpoint and returns the resulting DeviceSecurity through a callback.
 * validate() builds the JSON body from the three DeviceRegistration values, encodes it as UTF-8
 * and sends it with bearer and language headers. The reply is handled by a ValidateResponseHandler
 * tied to this instance.
 */
package br.com.jalrolix.abt.api.service.mobile;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.device.DeviceRegistration;
import br.com.jalrolix.abt.device.DeviceSecurity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateClient {
    private String baseUrl;
    private AsyncHttpClient httpClient;
    Context context;
    /**
     * Field initializers run before the constructor body, so the handler receives this while
     * context is still null. That does no harm, because the handler reads owner fields only when a
     * response arrives, after construction.
     */
    private TextHttpResponseHandler handler = new ValidateResponseHandler(this);
    Callback<DeviceSecurity> listener;

    public ValidateClient(Context context) {
        this.context = context;
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
        httpClient = new AsyncHttpClient();
    }

    public void setListener(Callback<DeviceSecurity> listener) {
        this.listener = listener;
    }

    /**
     * Like MergeClient.merge, lang comes before bearer in the parameters.
     */
    public void validate(DeviceRegistration deviceRegistration, String lang, String bearer) {
        JSONObject request = new JSONObject();
        try {
            request.put("code", deviceRegistration.getCode());
            request.put("mob_publickey", deviceRegistration.getMob_publickey());
            request.put("mob_pushtoken", deviceRegistration.getMob_pushtoken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ByteArrayEntity body = null;
        try {
            body = new ByteArrayEntity(request.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Header[] headers = {new BasicHeader("Authorization", "Bearer " + bearer),
                new BasicHeader("Bootstrap-Language", lang)};

        httpClient.post(context, baseUrl + "/api/mobile/validate", headers, body, "application/json", handler);
    }
}
