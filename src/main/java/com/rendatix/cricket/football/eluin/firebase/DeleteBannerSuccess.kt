/*
 * Success listener for a write: it ignores the Void result and reports onSave(true).
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.listeners.SaveSuccess

internal class DeleteBannerSuccess(
  private val callback: SaveSuccess,
) : (Void?) -> Unit {
  override fun invoke(result: Void?) {
    callback.onSave(true)
  }
}
