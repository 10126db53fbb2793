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

import c.t.c_2;
import c.t.j_2;
import c.t.o;

public class NavController {
    public static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public static class Entry {
        public j_2 g;

        public Entry(j_2 destination) {
            g = destination;
        }
    }

    public final Deque<Entry> h = new ArrayDeque<>();
    public j_2 d_5;
    public Context a_4;
    public FragmentManager fragmentManager;
    public int containerId;

    public NavController(Context context, int graphId) {
        a_4 = context;
        d_5 = inflate(context, graphId);
    }

    public static j_2 inflate(Context context, int graphId) {
        XmlResourceParser parser = context.getResources().getXml(graphId);
        try {
            j_2 graph = null;
            j_2 current = null;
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
                    graph = new j_2();
                    graph.id = id;
                    graph.name = j_2.e(context, id);
                    graph.startDestination = parser.getAttributeResourceValue(null, "startDestination", 0);
                    current = graph;
                } else if (tag.equals("fragment") && graph != null) {
                    j_2 destination = new j_2();
                    destination.id = id;
                    destination.name = j_2.e(context, id);
                    destination.className = parser.getAttributeValue(ANDROID_NS, "name");
                    destination.parent = graph;
                    graph.destinations.put(id, destination);
                    current = destination;
                } else if (tag.equals("action") && current != null) {
                    o options = new o(parser.getAttributeResourceValue(null, "popUpTo", -1),
                            parser.getAttributeBooleanValue(null, "popUpToInclusive", false));
                    current.actions.put(id, new c_2(parser.getAttributeResourceValue(null, "destination", 0), options));
                } else {
                    throw new IllegalArgumentException("Unexpected <" + tag + "> in navigation graph");
                }
            }
            if (graph == null || !graph.destinations.containsKey(graph.startDestination)) {
                throw new IllegalArgumentException("Navigation graph has no valid start destination");
            }
            return graph;
        } catch (Exception e) {
            throw new RuntimeException("Cannot read navigation graph " + j_2.e(context, graphId), e);
        } finally {
            parser.close();
        }
    }

    public boolean f(int destId, boolean inclusive) {
        boolean found = false;
        for (Entry entry : h) {
            found |= entry.g.id == destId;
        }
        if (!found) {
            return false;
        }
        boolean popped = false;
        while (h.getLast().g.id != destId) {
            h.removeLast();
            popped = true;
        }
        if (inclusive) {
            h.removeLast();
            popped = true;
        }
        return popped;
    }

    public void a() {
    }

    public j_2 b(int id) {
        return d_5.id == id ? d_5 : d_5.destinations.get(id);
    }

    public void d(j_2 dest, Bundle args, o opts, Object extras) {
        if (opts != null && opts.b != -1) {
            f(opts.b, opts.c);
        }
        if (dest.className == null) {
            dest = dest.destinations.get(dest.startDestination);
        }
        Fragment fragment = Fragment.instantiate(a_4, dest.className, args);
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
        h.addLast(new Entry(dest));
    }
}
