/*
 * Parses a JSON payload into a ListResponse whose list items have the caller's class. Parsing
 * happens once, in the constructor, and getResponse returns the stored result.
 */
package br.com.jalrolix.abt.list;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ListResponseParser<T> implements ListResponseContract<ListResponse> {

    private final ListResponse<T> response;

    public ListResponseParser(final String jsonPayload, final Class<T> type) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        final Gson gson = gsonBuilder.create();

        // ListResponse<type>, so the list items are parsed into the given type
        final Type responseType = TypeToken
                .getParameterized(ListResponse.class, type)
                .getType();

        // With StateInfo.class, for example, each element of the JSON result array becomes a
        // StateInfo. Malformed JSON makes Gson throw, and a null payload gives a null response.
        this.response = gson.fromJson(jsonPayload, responseType);
    }

    public ListResponse<T> getResponse() {
        return this.response;
    }
}
