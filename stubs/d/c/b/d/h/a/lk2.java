// Stand-in for Play Services ads' client singletons: plain, flags answer their fixed value.
package d.c.b.d.h.a;

public class lk2 {
    public static lk2 a = new lk2();

    public Flags g = new Flags();
    public ak2 c = new ak2();

    public static class Flags {
        public <T> T a(s<T> flag) {
            return flag.a;
        }
    }
}
