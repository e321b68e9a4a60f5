// Stand-in for Cloud Firestore's QueryDocumentSnapshot (firebase-firestore is served by no
// registry here): a document found by a query, so it always exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
