// Stand-in for Firebase's DatabaseConfig: plain flags.
package com.google.firebase.database.core;

public class DatabaseConfig {
    public boolean frozen;
    public boolean persistenceEnabled;
}
