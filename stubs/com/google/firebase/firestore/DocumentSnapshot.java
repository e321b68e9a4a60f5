// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore is served by no registry
// here): one document's id and data as read, or a missing document (data null).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields of the document, or null when it does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : Database.copy(data);
    }

    public String getString(String field) {
        Object value = data == null ? null : data.get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    public Long getLong(String field) {
        Object value = data == null ? null : data.get(field);
        if (value != null && !(value instanceof Number)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.Number");
        }
        return value == null ? null : ((Number) value).longValue();
    }

    /** The document mapped onto valueType, or null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ObjectMapper.toObject(data, valueType);
    }
}
