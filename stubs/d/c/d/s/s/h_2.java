// Stand-in for Firebase's DatabaseConfig: plain flags.
package d.c.d.s.s;

public class h_2 {
    public boolean j;
    public boolean h;
}
