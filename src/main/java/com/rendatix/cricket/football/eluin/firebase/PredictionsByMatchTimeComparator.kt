/*
 * Compares b to a, so larger matchTimeMillis values come first; compareValues ranks null lowest,
 * so null times would sort last.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.models.Prediction

// Newest match first
internal  class PredictionsByMatchTimeComparator : Comparator<Prediction> {
  override fun compare(a: Prediction, b: Prediction): Int = compareValues(b.matchTimeMillis,a.matchTimeMillis)
}
