/*
 * Callback that hands a single clicked Banner to its implementer.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.Banner

interface AdminBannerClick  {
    fun onAdminBannerClick(banner: Banner)
}
