/*
 * Deserializes a JSON string at construction into an EmailSendResult parameterized with the
 * caller's type argument, which every getEntity call returns unchanged.
 */
package br.com.jalrolix.abt.api.parser;

import br.com.jalrolix.abt.account.EmailSendResult;
import br.com.jalrolix.abt.json.ResponseHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JsonResultParser<T> implements ResponseHolder<EmailSendResult> {
	
	private final EmailSendResult entity;

	public JsonResultParser(String jsonData, Type type) {
		GsonBuilder builder = new GsonBuilder();
		// Dates are read with this pattern only: a literal T separates date and time, with no zone
		// or fractions.
		builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		final Gson gson = builder.create();
		// Parses the JSON as EmailSendResult parameterized with the given type
		TypeToken<?> parametricType = TypeToken.getParameterized(EmailSendResult.class, type);
		entity = gson.fromJson(jsonData,
				parametricType.getType());
	}

	public EmailSendResult getEntity() {
		return entity;
	}
}
