// Stand-in for com.google.firebase.database.DatabaseError (firebase-database): passed when a
// listener is cancelled (here: the read of the location failed).
package com.google.firebase.database;

public class DatabaseError {
    DatabaseError() {
    }
}
