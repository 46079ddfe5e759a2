/*
 * Handles the reply to the terms-of-use request. A successful JSON reply has its "result" string
 * loaded into the owner's webView as UTF-8 HTML. Every failure path, the JSON one included, ends
 * in the string-form onFailure. That method shows a long connection-failed snackbar anchored on
 * the owner's dismissTextView.
 */
package br.com.jalrolix.abt.dialogs;

import android.support.design.widget.Snackbar;
import android.util.Log;

import br.com.jalrolix.resources.StringResourceIds;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

class TermsResponseHandler extends JsonHttpResponseHandler {

    final TermsOfUseDialogFragment owner;

    TermsResponseHandler(TermsOfUseDialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        try {
            // If the snackbar cannot be shown, the IllegalStateException is caught and ignored, so
            // the callback returns normally.
            Snackbar.make(this.owner.dismissTextView, StringResourceIds.connection_failed, Snackbar.LENGTH_LONG).show();
        }
        catch (IllegalStateException e)
        {

        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The (String) cast selects the string-form onFailure for the null argument; the JSON
        // error body is not passed on.
        onFailure(statusCode, headers, (String) null, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        String result = null;

        try {
            // A response without "result" throws JSONException, which is printed and reported as a
            // failure.
            result = response.getString("result");
            Log.d("Alex", "teste" + result);
            this.owner.webView.loadData(result, "text/html; charset=utf-8", "utf-8");
        }
         catch (JSONException e) {
            e.printStackTrace();
            onFailure(statusCode, headers, (String) null, e);
        }


    }
}
