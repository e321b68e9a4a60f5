/*
 * Appends one fixed ScheduleMatchInfo entry, stamped with the current time, to a ScheduleMatch. It
 * then writes the whole match back to the matchSchedule collection.
 */
package com.rendatix.cricket.football.eluin

import com.google.firebase.Timestamp
import com.rendatix.cricket.football.eluin.firebase.FirebaseDB
import com.rendatix.cricket.football.eluin.models.ScheduleMatch
import com.rendatix.cricket.football.eluin.models.ScheduleMatchInfo

class Test {
    fun test(scheduleMatch: ScheduleMatch) {
        val collectionSchedule = FirebaseDB.matchSchedule
        val info = ScheduleMatchInfo(
            matchName = "Match No.1",
            team1 = "Premium Americans",
            team2 = "Premium Windies",
            scheduleTime = Timestamp.now(),
            numberOfStats = 24
        )

        // Copying into a mutable list keeps the existing entries, and a null list starts out
        // empty.
        val scheduleInfoList = scheduleMatch.scheduleInfo?.toMutableList() ?: mutableListOf()

        scheduleInfoList.add(info)

        scheduleMatch.scheduleInfo = scheduleInfoList

        // A null id returns before any write. Otherwise set() replaces the stored document with
        // the whole object.
        collectionSchedule.document(scheduleMatch.id ?: return).set(scheduleMatch)
    }
}
