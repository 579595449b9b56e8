/*
 * Runs stats sync as a WorkManager job, returning success when doSync succeeds and asking
 * WorkManager to retry otherwise.
 */
package com.zoho.apptics.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zoho.apptics.core.di.AppticsCoreGraph

internal class StatsSyncWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val appticsCoreGraph = AppticsCoreGraph
        // Seeds the app context and debug-view flag when the graph was never set up, before
        // syncManager is read.
        if (!appticsCoreGraph.isInitialized) {
            appticsCoreGraph.appContext = context
            AppticsModule.debugViewEnabled = isDebugViewEnabled(context)
        }
        val syncManager = appticsCoreGraph.syncManager
        val isSuccess = syncManager.doSync()
        return if (isSuccess) Result.success()
        else Result.retry()
    }
}
