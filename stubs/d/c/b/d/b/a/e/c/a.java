// Stand-in for Play Services' GoogleSignInOptionsExtension: empty type.
package d.c.b.d.b.a.e.c;

public class a {
}
