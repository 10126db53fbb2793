// Stand-in for Play Services' ApiException: checked exception carrying a Status.
package d.c.b.d.e.m;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status f;

    public b_2(Status status) {
        super(status.l + ": " + (status.m != null ? status.m : ""));
        f = status;
    }
}
