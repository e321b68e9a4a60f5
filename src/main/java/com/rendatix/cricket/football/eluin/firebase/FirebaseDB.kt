/*
 * Hands out references to fixed top-level Firestore collections, all built from one shared
 * Firestore instance.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

object FirebaseDB {
    /**
     * Kotlin creates this the first time the object is used, so the default FirebaseApp must
     * already be initialised by then.
     */
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Each getter builds a new reference on every read; only the collection path stays fixed.
     */
    val trending: CollectionReference
        get() = firestore.collection("trending")

    val offers: CollectionReference
        get() = firestore.collection("offers")

    /**
     * The property name differs from the path it reads, which is "referral".
     */
    val referralInfo: CollectionReference
        get() = firestore.collection("referral")

    val matchSchedule: CollectionReference
        get() = firestore.collection("match_schedule")

    val usersInfo: CollectionReference
        get() = firestore.collection("users")

    @JvmStatic
    val predictions: CollectionReference
        get() = firestore.collection("predictions")

    val rankings: CollectionReference
        get() = firestore.collection("rankings")

    val notifications: CollectionReference
        get() = firestore.collection("notifications")

    val subscriptions: CollectionReference
        get() = firestore.collection("subscriptions")
}
