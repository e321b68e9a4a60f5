/*
 * Success listener that ignores the Void result and reports onSave(true) to the SaveSuccess
 * callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.listeners.SaveSuccess

internal class DeleteNotificationSuccess(
  private val callback: SaveSuccess,
) : (Void?) -> Unit {
  override fun invoke(result: Void?) {
    callback.onSave(true)
  }
}
