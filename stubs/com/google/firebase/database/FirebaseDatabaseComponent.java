// Stand-in for Firebase's database component: hands out the one process-wide in-memory database.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.ParsedUrl;

public class FirebaseDatabaseComponent {
    private static FirebaseDatabase database;

    public FirebaseDatabase get(ParsedUrl.RepoInfo repo) {
        synchronized (FirebaseDatabaseComponent.class) {
            if (database == null) {
                database = new FirebaseDatabase();
            }
            return database;
        }
    }
}
