// Stand-in for FirebaseApp: plain; no database URL, a fixed local project id, hands out the local database component.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();

    public final Options options = new Options();
    public final Components componentRuntime = new Components();

    public static FirebaseApp getInstance() {
        return instance;
    }

    public void checkNotDeleted() {
    }

    public static class Options {
        public String databaseUrl = null;
        public String projectId = "local-project";
    }

    public static class Components {
        private final com.google.firebase.database.FirebaseDatabaseComponent database =
                new com.google.firebase.database.FirebaseDatabaseComponent();

        public <T> T get(Class<T> type) {
            return type.isInstance(database) ? type.cast(database) : null;
        }
    }
}
