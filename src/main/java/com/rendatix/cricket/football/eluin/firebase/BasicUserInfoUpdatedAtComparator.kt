/*
 * Orders user records by ascending updatedAt; compareValues puts a null record or null updatedAt
 * before any set value.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.models.BasicUserInfo

import kotlin.comparisons.compareValues

internal class BasicUserInfoUpdatedAtComparator : Comparator<BasicUserInfo> {
    override fun compare(a: BasicUserInfo?, b: BasicUserInfo?): Int = compareValues(a?.updatedAt,b?.updatedAt)
}
