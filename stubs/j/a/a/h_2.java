// Stand-in for Joda's Days: hand-on to org.joda.time.Days.
package j.a.a;

public class h_2 {
    public static h_2 g = new h_2(org.joda.time.Days.ZERO);

    public final int f;

    public h_2(org.joda.time.Days days) {
        f = days.getDays();
    }

    public static h_2 k(int days) {
        return new h_2(org.joda.time.Days.days(days));
    }
}
