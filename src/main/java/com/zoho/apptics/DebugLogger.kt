package com.zoho.apptics

import android.util.Log

import com.zoho.apptics.core.AppticsModule

/**
 * All output uses the "Apptics Debug" tag and is gated by AppticsModule.showLogState. The flag is
 * read on every call, so changing it takes effect at once.
 */
object DebugLogger {
    private const val TAG = "Apptics Debug"

    /**
     * Accepts a debug message. Debug messages are currently not written to the log.
     *
     * @param message The debug message.
     */
    fun debug(message: String?, throwable: Throwable? = null) {
        // Only the log state is read; nothing is logged.
        AppticsModule.showLogState
    }

    /**
     * Logs an informational message if logging is enabled.
     *
     * @param message The informational message to log.
     */
    fun info(message: String) {
        if (AppticsModule.showLogState) {
            Log.i(TAG, message)
        }
    }

    /**
     * Logs an error message if logging is enabled.
     *
     * @param message The error message to log.
     * @param throwable An optional throwable to include in the log.
     */
    fun error(message: String, throwable: Throwable? = null) {
        // A null throwable logs the message alone.
        if (AppticsModule.showLogState) {
                Log.e(TAG, message, throwable)

        }
    }
}
