// Stand-in for Firebase's DatabaseError: empty type, never delivered.
package d.c.d.s;

public class b_2 {
}
