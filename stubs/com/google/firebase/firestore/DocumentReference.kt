// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore is served by no registry
// here): one document of a collection, read, written and deleted through Tasks. Written in Kotlin
// so that a write's Task<Void?> takes the app's (Void?) -> Unit success handlers.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    @JvmField internal val collectionPath: String,
    val id: String,
) {
    val path: String
        get() = "$collectionPath/$id"

    fun collection(collectionPath: String): CollectionReference = CollectionReference("$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(id, Database.get().read(collectionPath, id)))

    fun set(data: Any): Task<Void?> {
        Database.get().set(collectionPath, id, ObjectMapper.toMap(data), false)
        return Tasks.forResult(null)
    }

    fun set(data: Any, options: SetOptions): Task<Void?> {
        Database.get().set(collectionPath, id, ObjectMapper.toMap(data), options.merge)
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void?> {
        Database.get().delete(collectionPath, id)
        return Tasks.forResult(null)
    }
}
