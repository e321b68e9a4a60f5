// Stand-in for Cloud Storage for Firebase's FirebaseStorage (firebase-storage is served by no
// registry here). Files are stored in a local folder: the one that the system property
// "firebase.storage" names, else target/storage under the working directory.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    static File folder() {
        return new File(System.getProperty("firebase.storage", "target/storage")).getAbsoluteFile();
    }
}
