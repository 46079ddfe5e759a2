/*
 * Parses a JSON payload into a Response whose result has the caller's class. All the work happens
 * in the constructor, so getResponse only returns the stored object.
 */
package br.com.jalrolix.abt.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ResponseParser<T> implements ResponseHolder<Response> {

    private final Response<T> response;

    public ResponseParser(final String jsonPayload, final Class<T> type) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Every date in the payload must match this pattern or parsing throws. That includes
        // nested dates such as AccountInfo.crd_regdate.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        final Gson gson = gsonBuilder.create();

        // Response<type>, so the generic result is parsed into the given type
        final Type responseType = TypeToken
                .getParameterized(Response.class, type)
                .getType();
        // Gson throws JsonSyntaxException on malformed JSON, and a null payload gives a null
        // response.
        this.response = gson.fromJson(jsonPayload, responseType);
    }

    public Response<T> getResponse() {
        return this.response;
    }
}
