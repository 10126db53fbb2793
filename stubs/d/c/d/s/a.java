// Stand-in for Firebase's DataSnapshot: immutable view of one node of the in-memory database.
package d.c.d.s;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    public final IndexedNode a_4;
    private final String key;

    public a(String key, Object node) {
        this.key = key;
        a_4 = new IndexedNode(new Node(node));
    }

    public Iterable<a> a() {
        List<a> children = new ArrayList<>();
        if (a_4.g.value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) a_4.g.value).entrySet()) {
                children.add(new a((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public String b() {
        return key;
    }

    public static class IndexedNode {
        public final Node g;

        public IndexedNode(Node node) {
            g = node;
        }
    }

    public static class Node {
        private final Object value;

        public Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return copy(value);
        }

        private static Object copy(Object node) {
            if (!(node instanceof Map)) {
                return node;
            }
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
    }
}
