// Stand-in for com.google.firebase.database.DatabaseError (firebase-database): why a listener was
// cancelled (here: the read of the location failed).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
