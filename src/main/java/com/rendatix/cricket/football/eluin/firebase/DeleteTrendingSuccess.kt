/*
 * Success listener that ignores the Void result and reports onDelete(true) to the DeleteData
 * callback.
 */
package com.rendatix.cricket.football.eluin.firebase

import com.rendatix.cricket.football.eluin.listeners.DeleteData

internal class DeleteTrendingSuccess(
  private val deleteData: DeleteData,
) : (Void?) -> Unit {
  override fun invoke(result: Void?) {
    deleteData.onDelete(true)
  }
}
