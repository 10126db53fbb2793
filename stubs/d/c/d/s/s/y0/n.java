// Stand-in for Firebase's database Utilities: splits a database URL into repo and path.
package d.c.d.s.s.y0;

import java.net.URI;

public class n {
    public static h_2 c(String url) {
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new d.c.d.s.c_2("Invalid Firebase Database url specified: " + url);
        }
        return new h_2(new h_2.RepoInfo(uri.getHost()), new h_2.Path(uri.getPath()));
    }
}
