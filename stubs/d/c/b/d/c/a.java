// Stand-in for Play Services' Preconditions statics: the plain checks.
package d.c.b.d.c;

import com.google.android.gms.common.api.Status;

public class a {
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static Exception z(Status status) {
        return new d.c.b.d.e.m.b_2(status);
    }

    public static String e(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
