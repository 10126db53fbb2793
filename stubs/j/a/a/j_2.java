// Stand-in for Joda's DurationFieldType: hand-on to org.joda.time.DurationFieldType.
package j.a.a;

public class j_2 {
    public static j_2 l = new j_2(org.joda.time.DurationFieldType.days());

    public final org.joda.time.DurationFieldType joda;

    public j_2(org.joda.time.DurationFieldType type) {
        joda = type;
    }

    public Field a(j.a.a.a chronology) {
        return new Field(joda.getField(chronology.joda));
    }

    public static class Field {
        public final org.joda.time.DurationField joda;

        public Field(org.joda.time.DurationField field) {
            joda = field;
        }

        public int i(long minuendInstant, long subtrahendInstant) {
            return joda.getDifference(minuendInstant, subtrahendInstant);
        }
    }
}
