/*
 * Deserializes a JSON string once, at construction, into a PasswordChangeResult parameterized with
 * the caller's type argument, and exposes it through the ResponseHolder interface.
 */
package br.com.jalrolix.abt.api.parser;

import br.com.jalrolix.abt.account.PasswordChangeResult;
import br.com.jalrolix.abt.json.ResponseHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JsonEntityParser<T> implements ResponseHolder<PasswordChangeResult> {
	
	private final PasswordChangeResult entity;

	public JsonEntityParser(String jsonData, Type type) {
		GsonBuilder builder = new GsonBuilder();
		// Date fields must match this pattern: a literal T between date and time, with no zone or
		// fractional seconds.
		builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		final Gson gson = builder.create();
		// Parses the JSON as PasswordChangeResult parameterized with the given type
		TypeToken<?> parametricType = TypeToken.getParameterized(PasswordChangeResult.class, type);
		entity = gson.fromJson(jsonData,
				parametricType.getType());
	}

	public PasswordChangeResult getEntity() {
		return entity;
	}
}
