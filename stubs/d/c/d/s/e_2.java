// Stand-in for Firebase's DatabaseReference: a path into the in-memory database.
package d.c.d.s;

import java.util.List;

public class e_2 {
    private final h_2 database;
    private final List<String> path;

    public e_2(h_2 database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public o a(o listener) {
        database.listen(path, listener);
        return listener;
    }

    public com.google.android.gms.tasks.Task c(Object value) {
        database.set(path, value);
        return d.c.b.d.e.s.a.n(null);
    }
}
