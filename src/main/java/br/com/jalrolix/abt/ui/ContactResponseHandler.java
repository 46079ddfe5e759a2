/*
 * Handles the contact-page HTTP response for ContactFragment. On success, the "result" string of
 * the JSON body is loaded into the fragment's WebView as UTF-8 HTML. On any failure, the progress
 * bar is hidden, a connection-failed toast is shown and, when a main menu handler exists, the
 * wallet is opened.
 */
package br.com.jalrolix.abt.ui;

import android.view.View;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

import br.com.jalrolix.resources.StringResourceIds;
import cz.msebera.android.httpclient.Header;

class ContactResponseHandler extends JsonHttpResponseHandler {
    final ContactFragment fragment;

    ContactResponseHandler(ContactFragment contactfragment) {
        super();
        fragment = contactfragment;
    }

    @Override
    public void onFailure(int i, Header headers[], String s, Throwable throwable) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.context, fragment.context.getResources().getString(StringResourceIds.connection_failed), Toast.LENGTH_SHORT).show();
        if(fragment.mainMenuHandler != null)
            fragment.mainMenuHandler.openWallet();
    }

    @Override
    public void onFailure(int i, Header headers[], Throwable throwable, JSONObject jsonobject) {
        // The JSON-body failure variant passes a null string to the string variant, so both kinds
        // of failure behave the same.
        onFailure(i, headers, (String) null, throwable);
    }

    @Override
    public void onSuccess(int i, Header headers[], JSONObject jsonobject) {
        try {
            // getString throws JSONException when "result" is missing; the catch then leaves
            // webView unloaded and makes no call on the progress bar.
            String s = jsonobject.getString("result");
            Log.d("Helena", "teste" + s);
            fragment.webView.loadData(s, "text/html; charset=utf-8 ", "utf-8");
        }
        catch(JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
