// Stand-in for Cloud Firestore's FirebaseFirestore (firebase-firestore is served by no registry
// here). A small working database held in memory. When the system property "firestore.data" names
// a JSON file, the documents are loaded from it and every change is written back to it; when the
// property's value changes, getInstance() gives a fresh instance on the new file (a missing or
// empty file is an empty database). Every reference works on the database of the current value.
package com.google.firebase.firestore;

import java.util.Objects;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private static String instanceFile;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        String file = System.getProperty(Database.PROPERTY);
        if (instance == null || !Objects.equals(file, instanceFile)) {
            instance = new FirebaseFirestore();
            instanceFile = file;
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }
}
