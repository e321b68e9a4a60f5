// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore is served by no registry
// here): one document of a collection, read, written and deleted through Tasks.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    final String collectionPath;
    private final String id;

    DocumentReference(String collectionPath, String id) {
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(getPath() + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(id, Database.get().read(collectionPath, id)));
    }

    public Task<Void> set(Object data) {
        Database.get().set(collectionPath, id, ObjectMapper.toMap(data), false);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        Database.get().set(collectionPath, id, ObjectMapper.toMap(data), options.merge);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        Database.get().delete(collectionPath, id);
        return Tasks.forResult(null);
    }
}
