// Stand-in for AndroidX FragmentManager: empty, only passed around as a type.
package c.m.b;

public class s {
}
