// Stand-in for Firebase's DatabaseReference: a path into the in-memory database.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    public DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    public Task setValue(Object value) {
        database.set(path, value);
        // Already complete on return; in Firebase it completes on server acknowledgement.
        return d.c.b.d.e.s.a.n(null);
    }
}
