/*
 * Callback that delivers a read-only List of Banner objects at once.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.Banner

interface FetchHomePageBanners {
    fun onBannersFetch(banners : List<Banner>)
}
