/*
 * Builds TeamRankings entries field by field from each query document and adds them to a list
 * supplied by the caller. It then reports that list sorted by ascending ranking.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.QuerySnapshot
import com.rendatix.cricket.football.eluin.listeners.FirebaseConfigListener
import com.rendatix.cricket.football.eluin.models.TeamRankings

internal class IndividualRankingsFetched(private val list: MutableList<TeamRankings>,private val callback: FirebaseConfigListener.onTeamRankingsFetch) : (QuerySnapshot)->Unit {
  override fun invoke(result: QuerySnapshot) {

    for (document in result.documents) {
      // A missing string field defaults to an empty string and a missing ranking defaults to 0, so
      // an unranked team sorts before rank 1.
      val id = document.getString("id") ?: ""
      val name = document.getString("name") ?: ""
      val ranking = document.getLong("ranking") ?: 0L
      val rating = document.getString("rating") ?: ""
      val logo = document.getString("logo") ?: ""
      val data = TeamRankings(id,logo,name, ranking,rating)
      list.add(data)
    }
    callback.onDataFetch(list.sortedWith(TeamRankingByRankingComparator()))
  }
}
