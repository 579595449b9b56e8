/*
 * Installs itself as the default uncaught-exception handler when constructed, keeping the previous
 * handler passed in. On a crash it runs every registered callback in turn and ignores any
 * throwable they raise. It then hands the exception to the previous handler or kills the process.
 */
package com.zoho.apptics.core.exceptions

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AppticsUncaughtExceptionHandler(private val systemExceptionHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    private val crashCallbacks: ArrayList<AppticsCrashCallback> = arrayListOf()

    fun addCrashListener(appticsCrashCallback: AppticsCrashCallback) {
        crashCallbacks.add(appticsCrashCallback)
    }

    fun removeCrashListener(appticsCrashCallback: AppticsCrashCallback) {
        crashCallbacks.remove(appticsCrashCallback)
    }

    private val mutex = Mutex()

    override fun uncaughtException(t: Thread, e: Throwable) {
        runBlocking {
            // A crash that arrives while another is still being handled returns at once, without
            // running callbacks or ending the process.
            if (mutex.isLocked) return@runBlocking
            mutex.withLock {
                for (crash in crashCallbacks) {
                    try {
                        crash.onAppCrash(t, e)
                    } catch (ignored: Throwable) {
                    }
                }
                // If there is no previous handler, or it is another instance of this class, the
                // process is killed directly instead of delegating.
                when (systemExceptionHandler) {
                    null -> android.os.Process.killProcess(android.os.Process.myPid())
                    is AppticsUncaughtExceptionHandler -> android.os.Process.killProcess(android.os.Process.myPid())
                    else -> systemExceptionHandler.uncaughtException(t, e)
                }
            }
        }

    }
}
