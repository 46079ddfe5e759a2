/*
 * Parses a JSON body into a CepResponse with a default Gson instance, once in the constructor, and
 * CepResponseHandler calls getEntity to obtain it.
 */
package br.com.jalrolix.abt.api2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ResponseWrapper<T> {
	
	private final CepResponse response;
	
	public ResponseWrapper(String jsonData) {
		final Gson gson = new GsonBuilder().create();
		// No type arguments are given, so the target type is CepResponse itself.
		TypeToken<?> parametricType = TypeToken.getParameterized(CepResponse.class, new Type[0]);
		response = gson.fromJson(jsonData, parametricType.getType());
	}
	
	public CepResponse getEntity() {
		return response;
	}
}
