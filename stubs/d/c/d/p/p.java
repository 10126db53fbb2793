// Stand-in for FirebaseUser: holder of the uid.
package d.c.d.p;

public class p {
    private final String uid;

    public p(String uid) {
        this.uid = uid;
    }

    public String W0() {
        return uid;
    }
}
