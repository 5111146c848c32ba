/*
 * Stand-in for the Firebase Realtime Database and Cloud Firestore, which are not served here: the
 * seed from which both stand-ins start: the stand-in server's seed file (system property
 * "torvotec.seed", by default stubs/server/seed.json) holds a "realtimeDatabase" tree (the Realtime
 * Database's nodes) and a "firestore" object (collection name -> document id -> fields). Without
 * them both start empty.
 */
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInSeed {
    private StandInSeed() {
    }

    /** The named section of the seed file as maps, lists and plain values; an empty map when absent. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> section(String name) {
        String file = System.getProperty("torvotec.seed", "stubs/server/seed.json");
        if (Files.isRegularFile(Paths.get(file))) {
            try {
                JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                Object part = root.opt(name);
                if (part instanceof JSONObject) return (Map<String, Object>) toPlain(part);
            } catch (Exception e) {
                throw new IllegalStateException("torvotec.seed " + file + ": " + e.getMessage(), e);
            }
        }
        return new LinkedHashMap<>();
    }

    /** JSON objects become maps, arrays lists, numbers Long or Double, as the Firebase SDKs give them. */
    public static Object toPlain(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toPlain(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(toPlain(((JSONArray) json).opt(i)));
            return list;
        }
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) return ((Number) json).doubleValue();
        return json == JSONObject.NULL ? null : json;
    }
}
