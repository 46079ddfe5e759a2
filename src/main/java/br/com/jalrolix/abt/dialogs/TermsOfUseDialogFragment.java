/*
 * Shows the terms of use in a full-size dialog whose text comes from the server. onAttach stores
 * the context; onCreateView binds the views, shows an indeterminate progress bar and sends an
 * asynchronous GET to the URL in the termsOfUseUrl string resource, with TermsResponseHandler as
 * callback. That handler and TermsDismissListener reach back through the package-private webView,
 * dismissTextView and dialog fields. TermsWebViewClient shows the progress bar while a page loads
 * and hides it when loading ends.
 */
package br.com.jalrolix.abt.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.jalrolix.resources.AnimationResourceIds;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.util.SessionFragment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

public class TermsOfUseDialogFragment extends SessionFragment {

    /**
     * Textview that will have the function to dismiss the dialog
     */
    TextView dismissTextView;

    /**
     * Dialog to show the message to the user.
     */
    Dialog dialog;

    /**
     * Activity to show the dialog
     */
    private Activity activity;

    /**
     * WebView to show the webpage of the terms
     */
    WebView webView;

    /**
     * Progress bar to show a waiting time before the server request completes.
     */
    private ProgressBar progressBar;

    /**
     * Responsible to handle the http server response
     */
    JsonHttpResponseHandler responseHandler = new TermsResponseHandler(this);

    /**
     * Context relative to the current activity
     */
    private Context context;

    /**
     * Dismisses the dialog
     */
    View.OnClickListener dismissClickListener = new TermsDismissListener(this);

    @Override
    public void onDestroy() {
        super.onDestroy();

        progressBar.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.dialog_terms_of_use, container, false);

        dismissTextView = (TextView) view.findViewById(ViewIds.textView_dismiss_term);
        webView = (WebView) view.findViewById(ViewIds.webViewTermsOfUse);
        // Set before any content is loaded, so the page callbacks drive the progress bar from the
        // first load.
        webView.setWebViewClient(new TermsWebViewClient());
        progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar_terms);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        dismissTextView.setOnClickListener(dismissClickListener);

        // A new client is made on each view creation; its response reaches the handler later,
        // which then writes into webView.
        AsyncHttpClient client = new AsyncHttpClient();
        // Needs the context from onAttach, which runs before onCreateView.
        client.get(context.getResources().getString(StringResourceIds.termsOfUseUrl), responseHandler);

        dismissTextView.setOnClickListener(dismissClickListener);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
    }

    /**
     * Creates a light, title-less dialog with the terms layout, filling the screen, with
     * slide_in_left as its window animation.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (activity == null)
            activity = getActivity();
        if (activity != null)
            dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.windowAnimations = AnimationResourceIds.slide_in_left;
        dialog.getWindow().setContentView(LayoutIds.dialog_terms_of_use);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        return dialog;
    }

    /**
     * Toggles the outer fragment's progressBar around each page load in webView, including the
     * HTML that TermsResponseHandler loads, and logs a debug line at each event.
     */
    class TermsWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            Log.d("ALEX","terminou de carregar");
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("ALEX","carregando...");
            progressBar.setVisibility(View.VISIBLE);

        }
    }

}
