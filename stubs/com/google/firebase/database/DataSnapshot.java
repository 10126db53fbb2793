// Stand-in for Firebase's DataSnapshot: immutable view of one node of the in-memory database.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    public final IndexedNode node;
    private final String key;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        node = new IndexedNode(new Node(value));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        // Children follow the stored map's iteration order; Firebase returns them sorted by the
        // query ordering, which is by key when none is set.
        if (node.getNode().value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node.getNode().value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public String getKey() {
        return key;
    }

    public static class IndexedNode {
        private final Node node;

        public IndexedNode(Node node) {
            this.node = node;
        }

        public Node getNode() {
            return node;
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
