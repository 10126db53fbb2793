// Stand-in for Firebase's ValueEventListener.
package d.c.d.s;

public interface o {
    void b(a snapshot);

    void a(b_2 error);
}
