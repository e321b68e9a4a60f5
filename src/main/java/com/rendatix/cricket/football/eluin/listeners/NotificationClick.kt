/*
 * A fun interface, so a Kotlin lambda can implement this click callback.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.Notification

fun interface NotificationClick {
    fun onNotificationClick(notification: Notification)
}
