// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database): the database at
// the URL of the app's string resource "firebase_database_url" (a REST endpoint, <url>/<path>.json).
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static synchronized FirebaseDatabase getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
        if (id == 0) throw new IllegalStateException("Failed to get FirebaseDatabase instance: no firebase_database_url resource.");
        String url = context.getString(id);
        if (instance == null || !instance.url.equals(url)) instance = new FirebaseDatabase(url);
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // Unlike the real client, the path here only becomes a REST address: base and path joined
        // by one slash, plus .json.
        return new DatabaseReference(url.replaceAll("/+$", "") + "/" + path.replaceAll("^/+|/+$", "") + ".json");
    }
}
