package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.models.Offer

import kotlin.comparisons.compareValues

/**
 * Orders offers by rating from highest to lowest by swapping the arguments to compareValues; null
 * ratings sort last.
 */
internal class OffersDescendingComparator : Comparator<Offer> {
    override fun compare(a: Offer?, b: Offer?): Int = compareValues(b?.rating,a?.rating)
}
