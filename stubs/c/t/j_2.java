// Stand-in for AndroidX NavDestination / NavGraph: real work, one node of the graph read from res/xml/nav_graph.xml.
package c.t;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

public class j_2 {
    public int id;
    public String name;
    public String className;
    public j_2 parent;
    public int startDestination;
    public final HashMap<Integer, c_2> actions = new HashMap<>();
    public final HashMap<Integer, j_2> destinations = new HashMap<>();

    public c_2 d(int actionId) {
        c_2 action = actions.get(actionId);
        if (action == null && parent != null) {
            action = parent.d(actionId);
        }
        return action;
    }

    public static String e(Context context, int id) {
        if (id <= 0x00FFFFFF) {
            return Integer.toString(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    @Override
    public String toString() {
        return "Destination(" + name + ") class=" + className;
    }
}
