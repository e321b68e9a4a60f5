// Stand-in for Cloud Firestore's FirebaseFirestore (firebase-firestore is served by no registry
// here). A small working database held in memory. When the system property "firestore.data" names
// a JSON file, the documents are loaded from it and every change is written back to it; when the
// property's value changes, the database is read afresh from the new file (a missing or
// empty file is an empty database). Every reference works on the database of the current value,
// which Database.get() tracks, so one instance serves every file.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }
}
