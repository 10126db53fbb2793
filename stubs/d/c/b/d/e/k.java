// Stand-in for Play Services' SignInButton: plain button labelled "Sign in with Google".
package d.c.b.d.e;

import android.content.Context;
import android.widget.Button;

public class k extends Button {
    public k(Context context) {
        super(context);
        setText("Sign in with Google");
    }
}
