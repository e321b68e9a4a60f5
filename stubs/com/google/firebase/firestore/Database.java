// Part of the Cloud Firestore stand-in (firebase-firestore is served by no registry here): the
// documents themselves, by collection path and document id, and the JSON data file that holds them.
// File shape: { "<collection path>": { "<document id>": { "<field>": <value>, ... } } }, with
// sub-collections under their full path ("rankings/men/odi") and a Timestamp written as
// {"$timestamp": "2026-01-31T18:30:00Z"}.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Database {
    static final String PROPERTY = "firestore.data";
    private static final String TIMESTAMP = "$timestamp";
    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static Database current;

    private final String file;
    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private Database(String file) {
        this.file = file;
        if (file != null) {
            load();
        }
    }

    /** The database of the file that the system property names now. */
    static synchronized Database get() {
        String file = System.getProperty(PROPERTY);
        if (current == null || !Objects.equals(file, current.file)) {
            current = new Database(file);
        }
        return current;
    }

    static String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return id.toString();
    }

    synchronized Map<String, Object> read(String collectionPath, String id) {
        Map<String, Object> data = documents(collectionPath).get(id);
        return data == null ? null : copy(data);
    }

    synchronized Map<String, Map<String, Object>> documents(String collectionPath) {
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        return documents == null ? new LinkedHashMap<>() : new LinkedHashMap<>(documents);
    }

    synchronized void set(String collectionPath, String id, Map<String, Object> data, boolean merge) {
        Map<String, Map<String, Object>> documents =
                collections.computeIfAbsent(collectionPath, path -> new LinkedHashMap<>());
        Map<String, Object> stored = documents.get(id);
        if (merge && stored != null) {
            documents.put(id, merged(stored, data));
        } else {
            documents.put(id, data);
        }
        save();
    }

    synchronized void delete(String collectionPath, String id) {
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null && documents.remove(id) != null) {
            save();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merged(Map<String, Object> stored, Map<String, Object> data) {
        Map<String, Object> result = new LinkedHashMap<>(stored);
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object old = result.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                result.put(entry.getKey(), merged((Map<String, Object>) old, (Map<String, Object>) entry.getValue()));
            } else {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /** A deep copy, so that callers cannot change stored documents. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), copy(entry.getValue()));
            }
            return (T) copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                copy.add(copy(item));
            }
            return (T) copy;
        }
        return value;
    }

    /** Firestore's order of kinds: null, booleans, numbers, timestamps, strings, arrays, maps. */
    private static int kind(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof List) return 5;
        // Any other value, such as a GeoPoint, Blob or DocumentReference, ranks as a map here.
        // Firestore instead orders bytes, then references, then geopoints, all between strings and
        // arrays.
        return 6;
    }

    static boolean sameKind(Object a, Object b) {
        return a != null && b != null && kind(a) == kind(b);
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int kindA = kind(a);
        int kindB = kind(b);
        if (kindA != kindB) return Integer.compare(kindA, kindB);
        switch (kindA) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                // A long and a double are compared as doubles here, and NaN sorts after every
                // number. Firestore compares integers and doubles by exact value and puts NaN
                // before all other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5: {
                List<Object> listA = (List<Object>) a;
                List<Object> listB = (List<Object>) b;
                for (int i = 0; i < Math.min(listA.size(), listB.size()); i++) {
                    int result = compare(listA.get(i), listB.get(i));
                    if (result != 0) return result;
                }
                return Integer.compare(listA.size(), listB.size());
            }
            default:
                // Unequal maps are ordered only by hash code here, so their order does not follow
                // their contents, and two unequal maps with the same hash compare as equal.
                // Firestore orders maps key by key in sorted key order, then by value.
                return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
        }
    }

    private void load() {
        File source = new File(file);
        try {
            String text = source.exists()
                    ? new String(Files.readAllBytes(source.toPath()), StandardCharsets.UTF_8) : "";
            if (text.trim().isEmpty()) return;
            JsonObject root = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> document
                        : collection.getValue().getAsJsonObject().entrySet()) {
                    documents.put(document.getKey(), fromJson(document.getValue().getAsJsonObject()));
                }
                collections.put(collection.getKey(), documents);
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Cannot read Firestore data file " + file, e);
        }
    }

    private void save() {
        if (file == null) return;
        JsonObject root = new JsonObject();
        for (Map.Entry<String, Map<String, Map<String, Object>>> collection : collections.entrySet()) {
            if (collection.getValue().isEmpty()) continue;
            JsonObject documents = new JsonObject();
            for (Map.Entry<String, Map<String, Object>> document : collection.getValue().entrySet()) {
                documents.add(document.getKey(), toJson(document.getValue()));
            }
            root.add(collection.getKey(), documents);
        }
        try {
            Files.write(new File(file).toPath(), (GSON.toJson(root) + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write Firestore data file " + file, e);
        }
    }

    private static final Gson GSON =
            new GsonBuilder().serializeNulls().disableHtmlEscaping().setPrettyPrinting().create();

    @SuppressWarnings("unchecked")
    private static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Timestamp) {
            Timestamp timestamp = (Timestamp) value;
            JsonObject object = new JsonObject();
            object.addProperty(TIMESTAMP,
                    Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanoseconds()).toString());
            return object;
        }
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<Object>) value) array.add(toJson(item));
            return array;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            object.add(entry.getKey(), toJson(entry.getValue()));
        }
        return object;
    }

    private static Map<String, Object> fromJson(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), fromJson(entry.getValue()));
        }
        return map;
    }

    private static Object fromJson(JsonElement element) {
        if (element.isJsonNull()) return null;
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) list.add(fromJson(item));
            return list;
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.size() == 1 && object.has(TIMESTAMP)) {
                Instant instant = Instant.parse(object.get(TIMESTAMP).getAsString());
                return new Timestamp(instant.getEpochSecond(), instant.getNano());
            }
            return fromJson(object);
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        String number = primitive.getAsString();
        boolean decimal = number.contains(".") || number.contains("e") || number.contains("E");
        return decimal ? (Object) primitive.getAsDouble() : (Object) primitive.getAsLong();
    }
}
