// Stand-in for Joda's ISOChronology: hand-on to org.joda.time.chrono.ISOChronology.
package j.a.a.t;

public class p {
    public static j.a.a.a O() {
        return new j.a.a.a(org.joda.time.chrono.ISOChronology.getInstance());
    }
}
