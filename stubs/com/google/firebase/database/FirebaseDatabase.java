// Stand-in for FirebaseDatabase: real work; an in-memory tree for the life of the process, listeners fire synchronously.
package com.google.firebase.database;

import com.google.firebase.database.core.DatabaseConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class FirebaseDatabase {
    public Object repo;
    public final DatabaseConfig config = new DatabaseConfig();

    // null (empty), a leaf (String, Long, Double, Boolean) or a TreeMap of children; never changed in place
    private Object root;
    private final List<Listener> listeners = new ArrayList<>();

    /**
     * No check for forbidden characters such as . # $ [ ], which Firebase rejects with a
     * DatabaseException.
     */
    public DatabaseReference getReference(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DatabaseReference(this, segments);
    }

    public synchronized void listen(List<String> path, ValueEventListener listener) {
        Listener l = new Listener(path, listener);
        listeners.add(l);
        deliver(l);
    }

    public synchronized void set(List<String> path, Object value) {
        root = with(root, path, 0, toNode(value));
        for (Listener l : new ArrayList<>(listeners)) {
            if (prefix(l.path, path) || prefix(path, l.path)) {
                deliver(l);
            }
        }
    }

    private void deliver(Listener l) {
        Object node = root;
        for (String segment : l.path) {
            node = node instanceof TreeMap ? ((TreeMap<?, ?>) node).get(segment) : null;
        }
        l.listener.onDataChange(new DataSnapshot(l.path.isEmpty() ? null : l.path.get(l.path.size() - 1), node));
    }

    private static boolean prefix(List<String> head, List<String> path) {
        return head.size() <= path.size() && path.subList(0, head.size()).equals(head);
    }

    @SuppressWarnings("unchecked")
    private static Object with(Object current, List<String> path, int i, Object node) {
        if (i == path.size()) {
            return node;
        }
        if (!(current instanceof TreeMap)) {
            if (node == null) {
                return current;
            }
            current = new TreeMap<String, Object>();
        }
        TreeMap<String, Object> copy = new TreeMap<>((TreeMap<String, Object>) current);
        String key = path.get(i);
        Object child = with(copy.get(key), path, i + 1, node);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /**
     * Maps, Lists and getter-only properties turn into null here, which deletes the path; Firebase
     * stores Maps and Lists as children and also reads public getters.
     */
    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object child;
            try {
                child = toNode(field.get(value));
            } catch (IllegalAccessException e) {
                throw new DatabaseException("Can't read field " + field.getName() + ": " + e);
            }
            if (child != null) {
                map.put(field.getName(), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static class Listener {
        final List<String> path;
        final ValueEventListener listener;

        Listener(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
