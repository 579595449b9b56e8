/*
 * Holds one log entry's level, tag, message and timestamp, plus source location and session start
 * that are set afterwards, and serializes them to a JSONObject under fixed lowercase keys.
 */
package com.zoho.apptics.logger

import org.json.JSONObject

internal data class AppticsLog(
    val logLevel: LogLevel,
    val logTag: String,
    val logMessage: String,
    val timeStamp: Long
) {
    var sessionStartTime = 0L
    var fileName = ""
    var functionName = ""
    var lineNumber = ""

    fun asJson(): JSONObject {
        return JSONObject().apply {
            put("level", logLevel.value)
            put("logmessage", logMessage)
            put("tag", logTag)
            put("logtime", timeStamp)
            put("filename", fileName)
            put("function", functionName)
            put("linenumber", lineNumber)
            put("sessionstarttime", sessionStartTime)
            // Thread and queue names are always written as empty strings, since no field carries
            // them.
            put("threadname", "")
            put("queuename", "")
        }
    }
}
