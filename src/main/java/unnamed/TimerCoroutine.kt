/*
 * Performs timed state changes on an AnswerBotController, with `type` choosing which one. The
 * changes are a delayed flag reset, a once-per-second countdown, an elapsed-seconds counter
 * checked against a minute limit, a brief indicator pulse, a delayed end to sending, and a delayed
 * click disable. The last option suspends until resultFlow emits. Each branch waits with delay, so
 * cancelling the calling coroutine stops it. Case 2 loops forever and ends only through
 * cancellation.
 */
package unnamed

import unnamed.SettingsState2 as AnswerBotController

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class TimerCoroutine(@JvmField val param1: AnswerBotController, @JvmField val type: Byte) {

    suspend fun start(): Any? {
        val fc = TimeUnitKind.MILLISECONDS
        when (type.toInt()) {
            0 -> {
                val task = param1
                delay(2000L)
                task.flag.value = false
            }

            1 -> {
                val task = param1
                val timer = task.pendingCount
                // isActive is checked again after the countdown, so finishedFlag is set only if
                // the task is still active. For example, a count of 3 takes three one-second
                // waits.
                if (task.isActive()) {
                    // A count of zero or less skips the countdown and never sets finishedFlag.
                    if (timer.count() > 0) {
                        // Count down once per second
                        while (timer.count() > 0) {
                            delay(1000.toDurationFromInt(fc))
                            timer.setCount(timer.count() - 1)
                        }
                        if (task.isActive()) {
                            task.finishedFlag.value = true
                        }
                    }
                }
            }

            2 -> {
                val task = param1
                val count = task.timeLimitReached
                val timer = task.elapsedSeconds
                if (task.isRunning()) {
                    delay(1000.toDurationFromInt(fc))
                    // Counts elapsed seconds and flags when the limit in minutes is reached
                    while (true) {
                        timer.setCount(timer.count() + 1)
                        // The limit is pageIndex minutes. A value of 2 gives 120, so the flag is
                        // set once elapsedSeconds reaches 120, and a limit of 0 disables it.
                        // Counting continues after the flag is set.
                        val ceil = task.pageIndex.count() * 60
                        if (!(task.timerSuppressed.value as Boolean) && ceil > 0 && !(count.value as Boolean) && timer.count() >= ceil) {
                            count.value = true
                        }
                        delay(1000.toDurationFromInt(fc))
                    }
                }
            }

            3 -> {
                val task = param1
                val indicator = task.indicatorVisible
                val total = task.frameCount
                // The indicator is shown for 1.5 seconds only when frameCount is positive.
                if (total.count() > 0) {
                    indicator.value = true
                    delay(1500L.toDurationFromLong(fc))
                    indicator.value = false
                }
            }

            4 -> {
                val task = param1
                delay(TimeConstants.DELAY_MS)
                task.setSending(false)
            }

            5 -> {
                val task = param1
                val clickStart = task.clickStart
                val clickCount = task.clickCount
                // Both flags are read only before the wait and are not checked again before
                // clicking is disabled.
                if ((clickStart.value as Boolean) && (clickCount.value as Boolean)) {
                    delay(5000.toDurationFromInt(fc))
                    task.setClickEnabled(false)
                }
            }

            else -> {
                // Returns the first value resultFlow emits, suspending until one arrives.
                return param1.resultFlow.first()
            }
        }
        return Unit
    }
}
