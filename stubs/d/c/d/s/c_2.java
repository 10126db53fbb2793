// Stand-in for Firebase's DatabaseException.
package d.c.d.s;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
