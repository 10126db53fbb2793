// Stand-in for AndroidX NavDestination / NavGraph: real work, one node of the graph read from res/xml/nav_graph.xml.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

/**
 * One class serves for both a graph and its destinations; AndroidX splits these, keeping
 * startDestination and child destinations only on NavGraph.
 */
public class NavDestination {
    public int id;
    public String name;
    public String className;
    public NavDestination parent;
    public int startDestination;
    public final HashMap<Integer, NavAction> actions = new HashMap<>();
    public final HashMap<Integer, NavDestination> destinations = new HashMap<>();

    public NavAction getAction(int actionId) {
        NavAction action = actions.get(actionId);
        if (action == null && parent != null) {
            action = parent.getAction(actionId);
        }
        return action;
    }

    public static String getDisplayName(Context context, int id) {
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
