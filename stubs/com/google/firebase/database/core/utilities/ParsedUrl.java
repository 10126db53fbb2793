// Stand-in for Firebase's ParsedUrl: the repo (host) and the path of a database URL.
package com.google.firebase.database.core.utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Path splits on slashes and drops empty segments, so "/a//b/" keeps a and b and prints "/a/b".
 */
public class ParsedUrl {
    public RepoInfo repoInfo;
    public Path path;

    public ParsedUrl(RepoInfo repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }

    public static class RepoInfo {
        public final String host;

        public RepoInfo(String host) {
            this.host = host;
        }
    }

    public static class Path {
        public final List<String> segments = new ArrayList<>();

        public Path(String path) {
            if (path != null) {
                for (String segment : path.split("/")) {
                    if (!segment.isEmpty()) {
                        segments.add(segment);
                    }
                }
            }
        }

        public boolean isEmpty() {
            return segments.isEmpty();
        }

        @Override
        public String toString() {
            return "/" + String.join("/", segments);
        }
    }
}
