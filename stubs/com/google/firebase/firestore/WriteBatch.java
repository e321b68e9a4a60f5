// Stand-in for Cloud Firestore's WriteBatch (firebase-firestore is served by no registry here):
// collects deletes and applies them together on commit().
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    private final List<DocumentReference> deletes = new ArrayList<>();

    WriteBatch() {
    }

    public WriteBatch delete(DocumentReference documentRef) {
        deletes.add(documentRef);
        return this;
    }

    public Task<Void> commit() {
        for (DocumentReference reference : deletes) {
            Database.get().delete(reference.collectionPath, reference.getId());
        }
        return Tasks.forResult(null);
    }
}
