/*
 * Builds TeamRankings from query documents field by field, appends them to the supplied list and
 * passes a copy sorted by ascending ranking to the callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.TeamRankings

import java.util.ArrayList

internal class TeamRankingsResultHandler(
    private val dataList: ArrayList<TeamRankings>,
    private val callback: FirebaseConfigListener.onTeamRankingsFetch
) : (QuerySnapshot) -> Unit {
    override fun invoke(result: QuerySnapshot) {
        Log.d("DebuggingCode: ", "querySnapShotPathInfo: ${result.size()} ")
        for (data in result) {
            // Missing string fields become empty strings and a missing ranking becomes 0, so such
            // teams sort ahead of ranking 1.
            val id = data.getString("id") ?: ""
            val name = data.getString("name") ?: ""
            val ranking = data.getLong("ranking") ?: 0L
            val logo = data.getString("logo") ?: ""
            val rating = data.getString("rating") ?: ""

            val teamRankings = TeamRankings(
                id = id,
                logo = logo,
                name = name,
                ranking = ranking,
                rating = rating
            )

            dataList.add(teamRankings)
        }
        // The callback sees only the sorted copy; dataList itself stays unsorted.
        callback.onDataFetch(dataList.sortedWith(TeamRankingComparator()))
    }
}
