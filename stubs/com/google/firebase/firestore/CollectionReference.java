// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore is served by no registry
// here): a collection or sub-collection by its slash-separated path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {

    CollectionReference(String path) {
        super(path);
    }

    public String getPath() {
        return collectionPath;
    }

    /** A reference to a new document with a generated 20-character id. */
    public DocumentReference document() {
        return new DocumentReference(collectionPath, Database.newId());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(collectionPath, documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        Database.get().set(collectionPath, reference.getId(), ObjectMapper.toMap(data), false);
        return Tasks.forResult(reference);
    }
}
