/*
 * Passes the HTTP library's text callbacks on to the owning client's listener, parsing successful
 * bodies into a CepResponse through ResponseWrapper.
 */
package br.com.jalrolix.abt.api.cep;

import br.com.jalrolix.abt.api2.CepResponse;
import br.com.jalrolix.abt.api2.ResponseWrapper;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class CepResponseHandler extends TextHttpResponseHandler {
	
	final CepClient owner;

	CepResponseHandler(CepClient owner) {
		this.owner = owner;
	}

	/**
	 * Every failed request reaches the listener as the fixed code 1, whatever its status or
	 * exception.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		if (this.owner.listener != null) {
			this.owner.listener.onFailure(1);
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		// The listener is read from the owner when the callback runs, so one set after
		// fetchAddress but before the reply still receives the result.
		CepResponse response = new ResponseWrapper<CepResponse>(responseString).getEntity();
		
		if (this.owner.listener != null) {
			this.owner.listener.onSuccess(response);
		}
	}
}
