/*
 * Stores one crash through the manager and may then send just that crash at once. The send uses
 * the row id, device and user row ids and JSON that storing returned, and the result is then
 * recorded against that row.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

internal class CrashRecorder(
    private val impl: ExceptionManagerImpl,
    private val statJson: JSONObject,
    private val forceAnonymous: Boolean,
    private val attemptDelivery: Boolean,
    private val isTimedDelivery: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val stats = impl.addCrash(statJson, forceAnonymous) ?: return
        // Sending goes ahead unless this is timed delivery without a delivery attempt.
        if (!attemptDelivery && isTimedDelivery) return
        DebugLogger.debug("AppticsCrashTracker - Enter Attempt Sync or Timed Sync")
        val rowIds = arrayListOf(stats.rowId)
        val crashes = JSONArray()
        crashes.put(JSONObject(stats.crashJson))
        val syncStatus = impl.sendExceptions(ExceptionManagerImpl.ExceptionType.CRASH, rowIds, stats.deviceRowId, stats.userRowId, crashes, isTimedDelivery)
        impl.updateCrashWithResponse(syncStatus, rowIds)
    }
}
