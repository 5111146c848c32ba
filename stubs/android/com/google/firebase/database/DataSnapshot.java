/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase): the value of one node at the
 * time it was read.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The value under a slash-separated path of a tree of maps and lists, or null. */
    static Object at(Object node, String path) {
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(part);
            } else if (node instanceof List && part.matches("\\d+") && Integer.parseInt(part) < ((List<?>) node).size()) {
                node = ((List<?>) node).get(Integer.parseInt(part));
            } else {
                return null;
            }
        }
        return node;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public DataSnapshot child(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return new DataSnapshot(name, at(value, path));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            // Children come in the seed's insertion order here; Firebase gives them sorted by key
            // unless the query orders them otherwise.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) children.add(new DataSnapshot(String.valueOf(i), list.get(i)));
        }
        return children;
    }
}
