/*
 * Callback that passes a Banner together with its integer list position.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.Banner

interface BannerEdit {
    fun onEdit(banner: Banner, position: Int)
}
