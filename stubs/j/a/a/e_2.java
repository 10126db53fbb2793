// Stand-in for Joda's DateTimeUtils: hand-on to org.joda.time.DateTimeUtils.
package j.a.a;

public class e_2 {
    public static a a = new a(org.joda.time.DateTimeUtils.SYSTEM_MILLIS_PROVIDER);

    public static j.a.a.a a(j.a.a.a chronology) {
        return new j.a.a.a(org.joda.time.DateTimeUtils.getChronology(chronology == null ? null : chronology.joda));
    }

    public static class a {
        public final org.joda.time.DateTimeUtils.MillisProvider joda;

        public a(org.joda.time.DateTimeUtils.MillisProvider provider) {
            joda = provider;
        }
    }
}
