// Stand-in for FirebaseApp: plain; no database URL, a fixed local project id, hands out the local database component.
package d.c.d;

public class d_2 {
    private static final d_2 instance = new d_2();

    public final Options f = new Options();
    public final Components g = new Components();

    public static d_2 c() {
        return instance;
    }

    public void a() {
    }

    public static class Options {
        public String c = null;
        public String g = "local-project";
    }

    public static class Components {
        private final d.c.d.s.i_2 database = new d.c.d.s.i_2();

        public <T> T a(Class<T> type) {
            return type.isInstance(database) ? type.cast(database) : null;
        }
    }
}
