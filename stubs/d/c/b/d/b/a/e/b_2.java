// Stand-in for Play Services' GoogleSignInResult: holder of account and status.
package d.c.b.d.b.a.e;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b_2 {
    public GoogleSignInAccount g;
    public Status f;

    public b_2(GoogleSignInAccount account, Status status) {
        g = account;
        f = status;
    }
}
