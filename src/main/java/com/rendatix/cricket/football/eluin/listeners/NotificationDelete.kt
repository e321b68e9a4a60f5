/*
 * A fun interface, so a lambda taking a Notification can serve here.
 */
package com.rendatix.cricket.football.eluin.listeners

import com.rendatix.cricket.football.eluin.models.Notification

fun interface NotificationDelete {
    fun onNotificationDelete(notification: Notification)
}
