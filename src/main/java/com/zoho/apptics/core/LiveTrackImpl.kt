/*
 * Flushes Apptics data every SYNC_INTERVAL while live tracking is on and debug view is off.
 * launchLiveSyncTimer checks both flags and returns early if a job is already active. Otherwise
 * startTimerJob launches an IO-dispatcher coroutine that collects the tick flow and flushes on
 * each tick. cancelLiveTimer stops and clears the job. Every read and write of timerJob happens
 * under timerJobLock.
 */
package com.zoho.apptics.core

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.Apptics
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LiveTrackImpl : LiveTrack {

  companion object {
    private const val TAG = "AppticsLiveTrackImpl"
    /**
     * The flow reads this before each delay, so a change applies from the next wait of a running
     * timer.
     */
    var SYNC_INTERVAL: Duration = 20.seconds
  }

  private var timerJob: Job? = null

  // Emits a tick every SYNC_INTERVAL while the collecting coroutine is active.
  private val liveTrackFlow: Flow<Unit> = flow {
    delay(SYNC_INTERVAL)
    while (currentCoroutineContext().isActive) {
      emit(Unit)
      delay(SYNC_INTERVAL)
    }
  }

  private val timerJobLock = Any()

  private fun isTimerActive(): Boolean =
    synchronized(timerJobLock) { timerJob?.isActive == true }

  private suspend fun performSyncIfActive() {
    // Skips the flush if the job was cancelled between the tick and this call.
    if (currentCoroutineContext().isActive) {
      DebugLogger.debug("$TAG Sync started")
      Apptics.flush()
    }
  }

  /**
   * With both flags true this returns false, so debug view being on keeps live tracking off.
   */
  private fun shouldStartTimer(): Boolean =
    AppticsModule.liveTrackingEnabled && !AppticsModule.isDebugViewEnabled()

  private fun startTimerJob() {
    synchronized(timerJobLock) {
      timerJob = CoroutineScope(Dispatchers.IO).launch {
        try {
          DebugLogger.debug("$TAG enabled")
          liveTrackFlow.collect { performSyncIfActive() }
        } catch (e: CancellationException) {
          DebugLogger.debug("$TAG cancelled")
          throw e
        } catch (e: Exception) {
          DebugLogger.error("$TAG error", e)
        }
      }
    }
  }

  override fun cancelLiveTimer() {
    synchronized(timerJobLock) {
      // Only an active job is logged and cancelled, but the field is cleared either way.
      timerJob?.takeIf { it.isActive }?.let {
        DebugLogger.debug("$TAG Sync cancelled")
        it.cancel()
      }
      timerJob = null
    }
  }

  override fun launchLiveSyncTimer() {
    if (!shouldStartTimer()) {
      DebugLogger.debug("$TAG not enabled.")
      return
    }

    // An active job is kept rather than replaced, so repeated launches do not reset the interval.
    if (isTimerActive()) {
      DebugLogger.debug("$TAG already running")
      return
    }

    startTimerJob()
  }
}
