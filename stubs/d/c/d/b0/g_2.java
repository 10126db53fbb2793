// Stand-in for FirebaseRemoteConfig: real work; reads the defaults XML, fetches nothing.
package d.c.d.b0;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Keeps one shared instance: e parses a defaults XML resource into a map of each entry's key and
 * value text, and d reads a value back as a long, giving 0 when absent or unparseable; nothing is
 * fetched and a does nothing.
 */
public class g_2 {
    private static final g_2 instance = new g_2();

    public Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    private final Map<String, String> defaults = new HashMap<>();

    public static g_2 c() {
        return instance;
    }

    public synchronized void e(int xmlRes) {
        XmlResourceParser parser = appContext().getResources().getXml(xmlRes);
        try {
            defaults.clear();
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            defaults.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException("Can't read the Remote Config defaults", e);
        } finally {
            parser.close();
        }
    }

    public void a() {
    }

    public synchronized long d(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }
}
