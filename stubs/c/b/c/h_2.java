// Stand-in for AndroidX AppCompatActivity: plain, no members of its own.
package c.b.c;

import c.m.b.f_2;

public class h_2 extends f_2 {
}
