// Stand-in for Remote Config's ConfigSettings and its Builder: plain holders.
package d.c.d.b0;

public class l {
    public final long a;

    public l(b_2 builder, Object unused) {
        a = builder.a;
    }

    public static class b_2 {
        public long a = 43200;

        public b_2 a(long minimumFetchIntervalSeconds) {
            a = minimumFetchIntervalSeconds;
            return this;
        }
    }
}
