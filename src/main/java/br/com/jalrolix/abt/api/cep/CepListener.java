/*
 * Receives a CepClient lookup result: a parsed CepResponse or a failure code.
 */
package br.com.jalrolix.abt.api.cep;

import br.com.jalrolix.abt.api2.CepResponse;

public interface CepListener {
	void onSuccess(CepResponse response);
	void onFailure(int errorCode);
}
