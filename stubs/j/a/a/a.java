// Stand-in for Joda's Chronology: hand-on wrapper of a real org.joda.time.Chronology.
package j.a.a;

public class a {
    public final org.joda.time.Chronology joda;

    public a(org.joda.time.Chronology chronology) {
        joda = chronology;
    }

    public a G() {
        return new a(joda.withUTC());
    }

    public Field r() {
        return new Field(joda.millisOfDay());
    }

    public static class Field {
        public final org.joda.time.DateTimeField joda;

        public Field(org.joda.time.DateTimeField field) {
            joda = field;
        }

        public int b(long instant) {
            return joda.get(instant);
        }

        public long t(long instant, int value) {
            return joda.set(instant, value);
        }
    }
}
