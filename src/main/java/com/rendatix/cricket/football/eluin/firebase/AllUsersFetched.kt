/*
 * Converts each document of a Firestore query into BasicUserInfo and delivers the list, in query
 * order, through UsersFetch.getUsers; an empty result delivers an empty list.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.QuerySnapshot
import com.rendatix.cricket.football.eluin.listeners.UsersFetch
import com.rendatix.cricket.football.eluin.models.BasicUserInfo

internal class AllUsersFetched(private val callback: UsersFetch) : (QuerySnapshot) -> Unit {
  override fun invoke(result: QuerySnapshot) {
    val users = ArrayList<BasicUserInfo>()
    for (document in result) {
      users.add(document.toObject(BasicUserInfo::class.java))
    }
    callback.getUsers(users)

  }

}
