// Stand-in for AndroidX NavController: real work, reads the graph and shows destinations in the host's child fragment manager.
package androidx.navigation;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

public class NavController {
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static class Entry {
        public NavDestination destination;

        public Entry(NavDestination destination) {
            this.destination = destination;
        }
    }

    public final Deque<Entry> backStack = new ArrayDeque<>();
    public NavDestination graph;
    public Context context;
    public FragmentManager fragmentManager;
    public int containerId;

    public NavController(Context context, int graphId) {
        this.context = context;
        graph = inflate(context, graphId);
    }

    public static NavDestination inflate(Context context, int graphId) {
        XmlResourceParser parser = context.getResources().getXml(graphId);
        try {
            NavDestination graph = null;
            NavDestination current = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().equals("fragment")) {
                    current = graph;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                int id = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                if (tag.equals("navigation") && graph == null) {
                    graph = new NavDestination();
                    graph.id = id;
                    graph.name = NavDestination.getDisplayName(context, id);
                    graph.startDestination = parser.getAttributeResourceValue(null, "startDestination", 0);
                    current = graph;
                } else if (tag.equals("fragment") && graph != null) {
                    NavDestination destination = new NavDestination();
                    destination.id = id;
                    destination.name = NavDestination.getDisplayName(context, id);
                    destination.className = parser.getAttributeValue(ANDROID_NS, "name");
                    destination.parent = graph;
                    graph.destinations.put(id, destination);
                    current = destination;
                } else if (tag.equals("action") && current != null) {
                    NavOptions options = new NavOptions(parser.getAttributeResourceValue(null, "popUpTo", -1),
                            parser.getAttributeBooleanValue(null, "popUpToInclusive", false));
                    current.actions.put(id, new NavAction(parser.getAttributeResourceValue(null, "destination", 0), options));
                } else {
                    // Nested <navigation>, <argument>, <deepLink> and <include> tags all throw
                    // here, though the AndroidX inflater accepts them.
                    throw new IllegalArgumentException("Unexpected <" + tag + "> in navigation graph");
                }
            }
            if (graph == null || !graph.destinations.containsKey(graph.startDestination)) {
                throw new IllegalArgumentException("Navigation graph has no valid start destination");
            }
            return graph;
        } catch (Exception e) {
            throw new RuntimeException("Cannot read navigation graph " + NavDestination.getDisplayName(context, graphId), e);
        } finally {
            parser.close();
        }
    }

    public boolean popBackStackInternal(int destId, boolean inclusive) {
        boolean found = false;
        for (Entry entry : backStack) {
            found |= entry.destination.id == destId;
        }
        if (!found) {
            return false;
        }
        boolean popped = false;
        while (backStack.getLast().destination.id != destId) {
            backStack.removeLast();
            popped = true;
        }
        if (inclusive) {
            backStack.removeLast();
            popped = true;
        }
        return popped;
    }

    /**
     * Does nothing here; AndroidX notifies each registered OnDestinationChangedListener of the new
     * destination.
     */
    public void dispatchOnDestinationChanged() {
    }

    public NavDestination findDestination(int id) {
        return graph.id == id ? graph : graph.destinations.get(id);
    }

    /**
     * The extras argument is ignored; AndroidX passes navigator extras such as shared elements to
     * the fragment navigator.
     */
    public void navigate(NavDestination dest, Bundle args, NavOptions opts, Object extras) {
        if (opts != null && opts.popUpTo != -1) {
            popBackStackInternal(opts.popUpTo, opts.popUpToInclusive);
        }
        if (dest.className == null) {
            dest = dest.destinations.get(dest.startDestination);
        }
        Fragment fragment = Fragment.instantiate(context, dest.className, args);
        // Every call replaces the container's fragment, without the enter and exit animations or
        // the launchSingleTop handling that AndroidX applies from NavOptions.
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
        backStack.addLast(new Entry(dest));
    }
}
