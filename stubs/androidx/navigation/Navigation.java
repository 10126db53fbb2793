// Stand-in for AndroidX Navigation's finders: real work, finds the NavController tagged on a view or its parents.
package androidx.navigation;

import android.app.Activity;
import android.view.View;

public class Navigation {
    public static NavController findNavController(View view) {
        Object node = view;
        while (node instanceof View) {
            // Reads the view's plain tag; AndroidX keeps the controller under a dedicated keyed
            // tag, which leaves getTag() free for the app.
            Object tag = ((View) node).getTag();
            if (tag instanceof NavController) {
                return (NavController) tag;
            }
            node = ((View) node).getParent();
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new IllegalStateException("Activity " + activity + " does not have a view with id " + viewId);
        }
        return findNavController(view);
    }
}
