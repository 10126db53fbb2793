// Stand-in for Play Services' sign-in switch map: fixed table.
package d.c.b.d.b.a.e;

public class h_2 {
    public static int[] a_4 = {1, 2, 3};
}
