// Stand-in for Firebase's DatabaseError: empty type, never delivered.
package com.google.firebase.database;

public class DatabaseError {
}
