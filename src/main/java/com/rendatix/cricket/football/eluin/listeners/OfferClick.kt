/*
 * Callback handing the clicked Offer onward; a plain interface, not fun.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.Offer

interface OfferClick {
    fun onOfferClick(offer: Offer)
}
