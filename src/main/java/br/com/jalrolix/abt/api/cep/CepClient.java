/*
 * Requests address data for a code over HTTP and hands the parsed reply to a listener through one
 * shared response handler.
 */
package br.com.jalrolix.abt.api.cep;

import android.content.Context;

import br.com.jalrolix.resources.StringResourceIds;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

public class CepClient {
	
	TextHttpResponseHandler responseHandler;
	CepListener listener;
	private AsyncHttpClient httpClient;
	private Context context;
	private String baseUrl;
	
	public CepClient(Context context) {
		this.responseHandler = new CepResponseHandler(this);
		this.context = context;
		this.httpClient = new AsyncHttpClient();
		this.baseUrl = this.context.getResources().getString(StringResourceIds.viacepURL);
	}
	
	public void setListener(CepListener listener) {
		this.listener = listener;
	}
	
	public void fetchAddress(String cep) {
		// The call returns at once and the reply reaches the listener later. No separator is
		// added, so code 12345678 requests baseUrl followed by "12345678/json".
		this.httpClient.get(baseUrl + cep + "/json", responseHandler);
	}
}
