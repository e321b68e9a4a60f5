/*
 * Callback that takes a mutable ArrayList of BasicUserInfo, not a List.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.BasicUserInfo

interface UsersFetch {
    fun getUsers(usersList : ArrayList<BasicUserInfo>)
}
