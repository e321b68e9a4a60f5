/*
 * Maps an existing caution document to CautionInfo and passes it to FetchCautionInfo; a missing
 * document or a null mapping leads to no callback, so the caller gets no failure signal.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.google.firebase.firestore.DocumentSnapshot
import com.rendatix.cricket.football.eluin.listeners.FetchCautionInfo
import com.rendatix.cricket.football.eluin.models.CautionInfo

internal class CautionInfoFetched(
  private val callback: FetchCautionInfo,
) : (DocumentSnapshot) -> Unit {
  override fun invoke(document: DocumentSnapshot) {
    if(document.exists()){
      document.toObject(CautionInfo::class.java)
        ?.let { callback.onCautionFetch(it) }
    }
  }

}
