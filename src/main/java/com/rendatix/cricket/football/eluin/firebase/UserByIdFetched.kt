/*
 * Wraps one user document in a list of zero or one BasicUserInfo, so single lookups use the same
 * getUsers callback; a document that maps to null yields an empty list.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.UsersFetch
import com.rendatix.cricket.football.eluin.models.BasicUserInfo

internal class UserByIdFetched(
  private val callback: UsersFetch,
) : (DocumentSnapshot) -> Unit {
  override fun invoke(document: DocumentSnapshot) {
    val user = ArrayList<BasicUserInfo>()
    document.toObject(BasicUserInfo::class.java)?.let { user.add(it) }
    callback.getUsers(user)
  }
}
