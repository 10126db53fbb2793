// Stand-in for ConstraintSet under its obfuscated name: hands on to the real androidx.constraintlayout.widget.ConstraintSet.
package c.h.c;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class e_2 {
    public final ConstraintSet set = new ConstraintSet();

    public e_2() {
    }

    public void b(ConstraintLayout layout) {
        set.clone(layout);
    }

    public void c(int viewId, int side, int targetId, int targetSide, int margin) {
        set.connect(viewId, side, targetId, targetSide, margin);
    }

    public void a(ConstraintLayout layout, boolean unused) {
        set.applyTo(layout);
    }
}
