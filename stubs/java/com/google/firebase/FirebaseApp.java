// Stand-in for com.google.firebase.FirebaseApp (firebase-common): holds the application context
// the Firebase stand-ins (instance id, realtime database) work with.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) instance = new FirebaseApp(app);
        return instance;
    }

    /** Like the real one after its init provider ran: without an explicit init, the process's application is used. */
    public static synchronized FirebaseApp getInstance() {
        Context app = ActivityThread.currentApplication();
        if (app != null && (instance == null || instance.context != app)) return initializeApp(app);
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
