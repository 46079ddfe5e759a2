/*
 * Sends the device's identity to the server's mobile merge endpoint and reports the resulting
 * DeviceSendStatus through a callback. merge() copies three DeviceInfo values into a JSON object,
 * encodes it as UTF-8 and logs the language and request text at debug level. It then posts the
 * body with bearer and language headers to baseUrl plus /api/mobile/merge. Replies go to the
 * single MergeResponseHandler built in the constructor. That handler reads this object's context
 * and listener fields when the response arrives, so the listener should be set before merge() is
 * called.
 */
package br.com.jalrolix.abt.api.service.mobile;

import android.content.Context;
import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.device.DeviceInfo;
import br.com.jalrolix.abt.device.DeviceSendStatus;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class MergeClient {
    private String baseUrl;
    private AsyncHttpClient httpClient;
    Context context;
    private TextHttpResponseHandler handler;
    Callback<DeviceSendStatus> listener;

    public MergeClient(Context context) {
        handler = new MergeResponseHandler(this);
        this.context = context;
        baseUrl = this.context.getResources().getString(StringResourceIds.prodURL);
        httpClient = new AsyncHttpClient();
    }

    public void setListener(Callback<DeviceSendStatus> listener) {
        this.listener = listener;
    }

    /**
     * The parameter order here is lang then bearer, the reverse of the card clients' methods, so
     * callers must not swap them.
     */
    public void merge(DeviceInfo deviceInfo, String lang, String bearer) {
        JSONObject request = new JSONObject();
        try {
            request.put("mob_imeicode", deviceInfo.getMob_imeicode());
            request.put("mob_model", deviceInfo.getMob_model());
            request.put("mob_msisdn", deviceInfo.getMob_msisdn());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ByteArrayEntity body = null;
        try {
            body = new ByteArrayEntity(request.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Log.d("teste", "language:" + lang);
        Log.d("teste", "request:" + request.toString());

        Header[] headers = {new BasicHeader("Authorization", "Bearer " + bearer),
                new BasicHeader("Bootstrap-Language", lang)};

        httpClient.post(context, baseUrl + "/api/mobile/merge", headers, body, "application/json", handler);
    }
}
