// Stand-in for com.google.firebase.database.DataSnapshot (firebase-database): the JSON value of a
// location, mapped to a class with Gson (field names are the JSON keys).
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {
    private final String json;

    DataSnapshot(String json) {
        this.json = json;
    }

    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(json, valueType);
    }
}
