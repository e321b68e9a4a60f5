// Stand-in for Cloud Firestore's WriteBatch (firebase-firestore is served by no registry here):
// collects deletes and applies them together on commit().
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class WriteBatch internal constructor() {
    private val deletes = mutableListOf<DocumentReference>()

    fun delete(documentRef: DocumentReference): WriteBatch {
        deletes.add(documentRef)
        return this
    }

    fun commit(): Task<Void?> {
        for (reference in deletes) {
            Database.get().delete(reference.collectionPath, reference.id)
        }
        return Tasks.forResult(null)
    }
}
