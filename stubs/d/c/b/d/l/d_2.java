// Stand-in for Play Services' OnCompleteListener.
package d.c.b.d.l;

public interface d_2 {
    void a(i_2 task);
}
