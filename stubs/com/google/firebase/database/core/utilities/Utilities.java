// Stand-in for Firebase's database Utilities: splits a database URL into repo and path.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

import java.net.URI;

public class Utilities {
    public static ParsedUrl parseUrl(String url) {
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
        return new ParsedUrl(new ParsedUrl.RepoInfo(uri.getHost()), new ParsedUrl.Path(uri.getPath()));
    }
}
