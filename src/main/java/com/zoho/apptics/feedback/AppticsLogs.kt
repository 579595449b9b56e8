/*
 * Buffers session logs and diagnostics for the feedback feature and hands them out as LogData
 * lists. writeLog prefixes each message with its level and keeps the latest 500 lines, while
 * diagnostics are grouped by type with the latest 100 entries per type. A file accepted by
 * addLogFile replaces the buffered lines whenever logs are read. Separate locks guard the log list
 * and the diagnostics map, and resetLogsAndDiagnostics empties both.
 */
package com.zoho.apptics.feedback

import android.util.Log

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.feedback.data.LogData

import java.io.File

import android.util.Log as DateFormatter

object AppticsLogs {
    /**
     * When non-null, getLogsList reads lines from this file instead of logsList; only addLogFile
     * sets it and resetLogsAndDiagnostics clears it.
     */
    private var logFile: File? = null
    private val logsWriteLock = Object()
    private val diagnosticsWriteLock = Object()
    private val logsList = ArrayList<String>()
    private val diagnosticInfoMap = HashMap<String, ArrayList<String>>()

    private const val MAX_LOG_LIST_SIZE = 500
    private const val DIAGNOSTICS_LOGS_LIMIT = 100
    private const val DIAGNOSTICS_TYPE_LIMIT = 20

    fun addDiagnosticsInfo(
        diagnosticsType: String,
        diagnosticsTime: String,
        diagnosticsData: String
    ) {
        synchronized(diagnosticsWriteLock) {
            var limitedHistoryToAdd =
                diagnosticInfoMap[diagnosticsType]
            if (limitedHistoryToAdd == null) {
                // The test is > rather than >=, so the map holds up to 21 types: at 20 nothing is
                // evicted and the new type makes 21, and at 21 one key goes before the new one
                // brings it back to 21. The evicted key is whichever one the HashMap iterates
                // first, not necessarily the oldest type.
                if (diagnosticInfoMap.size > DIAGNOSTICS_TYPE_LIMIT) {
                    diagnosticInfoMap.remove(
                        diagnosticInfoMap.keys.elementAt(0)
                    )
                }
                limitedHistoryToAdd = arrayListOf()
                limitedHistoryToAdd.add(diagnosticsTime + "\n" + diagnosticsData)
                diagnosticInfoMap[diagnosticsType] = limitedHistoryToAdd
            } else {
                if (limitedHistoryToAdd.size == DIAGNOSTICS_LOGS_LIMIT) {
                    limitedHistoryToAdd.removeAt(0)
                }
                limitedHistoryToAdd.add(diagnosticsTime + "\n" + diagnosticsData)
            }
            DebugLogger.debug("AppticsFeedback - Diagnostics info has been added.")
        }
    }

    @JvmName("getDiagnosticsList\$feedback_release")
    internal fun getDiagnosticsList(): ArrayList<LogData> {
        val diagnosticsFile = arrayListOf<LogData>()
        synchronized(diagnosticsWriteLock) {
            // Flattens the map so each type becomes a header item (flag true) followed by its
            // entries (flag false). The list is built inside the lock, so later writes do not
            // change it.
            diagnosticInfoMap.forEach { (type, limitedHistory) ->
                diagnosticsFile.add(LogData(type, true))
                limitedHistory.forEach {
                    diagnosticsFile.add(LogData(it, false))
                }
            }
        }
        return diagnosticsFile
    }

    fun addLogFile(logFile: File) {
        // Accepts only an existing file under 1,000,000 bytes; a rejected file leaves any
        // previously accepted file in place.
        if (logFile.exists() && logFile.length() < 1000000L) {
            this.logFile = logFile
            DebugLogger.debug("AppticsFeedback - Log file has been added.")
        } else {
            DebugLogger.debug("AppticsFeedback - Log limit has been exceeded.")
        }
    }

    @JvmName("getLogsList\$feedback_release")
    internal fun getLogsList(): ArrayList<LogData> {
        val logsList = arrayListOf<LogData>()
        synchronized(logsWriteLock) {
            // The local list shadows the field, hence this.logsList below. A set logFile wins
            // completely: its lines are read from disk on each call and the buffered lines are
            // skipped, and the elvis branch runs only when logFile is null.
            logFile?.let {
                it.forEachLine { line ->
                    logsList.add(LogData(line, false))
                }
            } ?: this.logsList.forEach { line ->
                logsList.add(LogData(line, false))
            }
        }

        return logsList
    }

    fun isDiagnosticsAvailable(): Boolean =
        diagnosticInfoMap.isNotEmpty()

    fun isLogsAvailable(): Boolean =
        logsList.isNotEmpty() || logFile != null

    fun resetLogsAndDiagnostics() {
        logFile = null
        synchronized(logsWriteLock) {
            logsList.clear()
            DebugLogger.debug("AppticsFeedback - clears all accumulated logs in this session.")
        }
        synchronized(diagnosticsWriteLock) {
            DebugLogger.debug("AppticsFeedback - clears all accumulated diagnostics in this session.")
            diagnosticInfoMap.clear()
        }
    }

    /**
     * VERBOSE and DEBUG are only buffered, while INFO, WARN and ERROR are also echoed to logcat
     * when AppticsModule.showLogState is set. Any other logType throws inside the try and is
     * logged as an error, so the caller never sees an exception and nothing is buffered.
     */
    fun writeLog(message: String, logType: Int) {
        try {
            when (logType) {
                Log.VERBOSE -> {
                    writeToLogList("V/" + message)
                }
                Log.DEBUG -> {
                    writeToLogList("D/" + message)
                }
                Log.INFO -> {
                    if (AppticsModule.showLogState) {
                        Log.i("I/", message)
                    }
                    writeToLogList("I/" + message)
                }
                Log.WARN -> {
                    if (AppticsModule.showLogState) {
                        Log.w("W/", message)
                    }
                    writeToLogList("W/" + message)
                }
                Log.ERROR -> {
                    if (AppticsModule.showLogState) {
                        Log.e("E/", message)
                    }
                    writeToLogList("E/" + message)
                }
                else -> {
                    throw RuntimeException("logType $logType is invalid")
                }
            }
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n " + DateFormatter.getStackTraceString(e))
        }
    }

    private fun writeToLogList(message: String) {
        synchronized(logsWriteLock) {
            if (logsList.size == MAX_LOG_LIST_SIZE) {
                DebugLogger.debug("AppticsFeedback - Log list size was $MAX_LOG_LIST_SIZE. Removed 0 th index from the log list.")
                logsList.removeAt(0)
            }
            logsList.add(message)
            DebugLogger.debug("AppticsFeedback - Log has been added.")
        }
    }
}
