/*
 * Contact screen that fetches support content and shows it in a WebView. onCreateView wires the
 * views, shows the build version and starts an asynchronous GET to the supportUrl string resource.
 * ContactResponseHandler handles that response, either loading the returned HTML into webView or
 * reporting a failure. ProgressWebViewClient shows progressBar while a page loads, and a tap on
 * the terms text opens a dialog through the child fragment manager.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.dialogs.TermsOfUseDialogFragment;
import br.com.jalrolix.abt.util.AccountFragment;

public class ContactFragment extends AccountFragment {

    FragmentManager fragmentManager;
    Context context;
    ProgressBar progressBar;
    WebView webView;
    private TextView termsText;
    TermsOfUseDialogFragment termsDialog;
    private TextView versionText;
    JsonHttpResponseHandler responseHandler;
    View.OnClickListener termsClickListener;

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        progressBar.setVisibility(ProgressBar.GONE);
    }

    public ContactFragment()
    {
        // Created in the constructor, before onCreateView, so the click listener and the response
        // handler already exist when they are attached and passed on below.
        responseHandler = new ContactResponseHandler(this);
        termsClickListener = new TermsOfUseClickListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(LayoutIds.fragment_contact, container, false);
        progressBar = (ProgressBar) view.findViewById(ViewIds.progressBar_contact);
        // The bar is only shown or hidden; no progress amount is ever set.
        progressBar.setIndeterminate(true);
        // The child manager attaches the terms dialog under this fragment, not under the activity.
        fragmentManager = getChildFragmentManager();
        termsText = (TextView) view.findViewById(ViewIds.textView_terms_of_use);
        termsText.setOnClickListener(termsClickListener);
        webView = (WebView) view.findViewById(ViewIds.webView_contact);
        // Installed before the request starts, so page loads that the handler triggers later drive
        // progressBar.
        webView.setWebViewClient(new ProgressWebViewClient());
        versionText = (TextView) view.findViewById(ViewIds.textView_build_version);
        // The shown text is the build_version string, a single space, then getVersionCode().
        versionText.setText((new StringBuilder()).append(context.getResources().getString(StringResourceIds.build_version)).append(" ").append(getVersionCode()).toString());
        AsyncHttpClient asynchttpclient = new AsyncHttpClient();
        // The GET runs asynchronously and the view is returned at once; the handler touches
        // webView and progressBar only later.
        asynchttpclient.get(context.getResources().getString(StringResourceIds.supportUrl), responseHandler);
        return view;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }


    class ProgressWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webview, String s) {
            progressBar.setVisibility(ProgressBar.GONE);
        }

        @Override
        public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
            progressBar.setVisibility(ProgressBar.VISIBLE);
        }


    }
}
