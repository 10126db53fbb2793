// Stand-in for Firebase's database component: hands out the one process-wide in-memory database.
package d.c.d.s;

public class i_2 {
    private static h_2 database;

    public h_2 a(d.c.d.s.s.y0.h_2.RepoInfo repo) {
        synchronized (i_2.class) {
            if (database == null) {
                database = new h_2();
            }
            return database;
        }
    }
}
