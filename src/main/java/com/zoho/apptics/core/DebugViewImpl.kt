/*
 * Flushes Apptics data every 15 seconds while debug view is enabled. launchSyncTimer checks the
 * module flag, cancels any earlier job and starts a coroutine on the IO dispatcher that collects
 * the tick flow and calls Apptics.flush on each tick. cancelTimer stops the job and clears the
 * timerJob field, which is the only state the two methods share.
 */
package com.zoho.apptics.core

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.Apptics
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DebugViewImpl : DebugView {

  private var timerJob: Job? = null

  // Emits a tick every 15 seconds while the collecting coroutine is active.
  private val timerFlow: Flow<Unit> = flow {
    // The first delay means the first flush comes 15 seconds after launch, not at once.
    delay(15.seconds)
    while (currentCoroutineContext().isActive) {
      emit(Unit)
      delay(15.seconds)
    }
  }

  override fun cancelTimer() {
    DebugLogger.debug("Apptics DebugView Sync cancelled")
    timerJob?.cancel()
    // Clearing the field after cancelling means a second cancelTimer call only logs, since
    // cancelling a null job does nothing.
    timerJob = null
  }

  override fun launchSyncTimer() {
    if (!AppticsModule.isDebugViewEnabled()) {
      DebugLogger.debug("Apptics DebugView not enabled.")
      return
    }
    // Each launch gets its own scope, so only cancelTimer or the next launch stops this job.
    timerJob?.cancel()
    timerJob = CoroutineScope(Dispatchers.IO).launch {
      DebugLogger.debug("Apptics DebugView enabled")
      // With collectLatest, a new tick cancels the block still running from the previous tick
      // instead of waiting for it.
      timerFlow.collectLatest {
        DebugLogger.debug("Apptics DebugView Sync started")
        Apptics.flush()
      }
    }
  }
}
