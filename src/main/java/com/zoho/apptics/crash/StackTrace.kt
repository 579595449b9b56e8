/*
 * Turns crash data into JSON report objects for the crash tracker. A thrown exception becomes
 * trace text by walking its cause chain. That text and device state read from AppticsModule and
 * AppticsCrashTracker fill a report whose count is one. An ANR exit takes a separate path that
 * keeps only the main thread's block of the system trace stream before building a similar report.
 * Each builder puts the same timestamp in happenedat and listofhappenedtime.
 */
package com.zoho.apptics.crash

import android.app.ApplicationExitInfo
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.exceptions.PlatformCrashType
import com.zoho.apptics.core.getCurrentTime
import java.io.BufferedReader
import java.io.ByteArrayOutputStream as StackTraceBuffer
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern
import org.json.JSONObject

internal object StackTrace {

    /**
     * Maximum number of throwables processThrowable writes, counting the top one, so a long or
     * looping cause chain still ends.
     */
    private const val CAUSE_DEPTH = 10
    const val MAX_STACK_TRACE_LENGTH = 100_000

    /**
     * Returns null only when getFullStackTrace does, that is, when the trace stream is missing or
     * unreadable. sessionstarttime is always 0 here, and custom properties fall back from the
     * argument to the tracker's properties to an empty object.
     */
    fun buildANR(info: ApplicationExitInfo,happenedAt:Long,issueName:String?,customProperties: JSONObject?=null): JSONObject? {
        val stackTrace = getFullStackTrace(info)
        stackTrace?.let {
            return  JSONObject().also {
                with(it) {
                    put("issuename",issueName)
                    put("happenedat", happenedAt)
                    put("customproperties", customProperties ?: AppticsCrashTracker.customProperties ?: JSONObject())
                    put("screenname", AppticsCrashTracker.currentActivityName)
                    put("sessionstarttime", 0L)
                    put("ram", AppticsModule.totalRAM)
                    put("rom", AppticsModule.ROM)
                    put("edge", AppticsModule.edgeStatus)
                    put("batterystatus", AppticsModule.batteryLevelIn)
                    put("orientation", AppticsModule.orientation.value)
                    put("serviceprovider", AppticsModule.serviceProvider)
                    put("networkstatus", AppticsModule.networkStatus)
                    put("message", stackTrace)
                    put("happenedcount", 1)
                    put("errortype", "native")
                    put("listofhappenedtime", happenedAt)
                }
            }
        } ?: return null

    }

    fun buildException(issueName:String,onlyMessage:String,crashType: PlatformCrashType = PlatformCrashType.NATIVE_CRASH,customProperties: JSONObject?=null): JSONObject? {

        val nowhappenedAt =getCurrentTime()
        // Maps the platform to the errortype tag, for example JS_CRASH to "reactnative". The when
        // must cover every enum value, so a new crash type needs a branch here.
        val errorType = when(crashType){
            PlatformCrashType.NATIVE_CRASH -> "native"
            PlatformCrashType.JS_CRASH -> "reactnative"
            PlatformCrashType.FLUTTER_CRASH -> "flutter"
        }

        return JSONObject().also {
            with(it){
                put("networkstatus", AppticsModule.networkStatus)
                put("serviceprovider", AppticsModule.serviceProvider)
                put("orientation", AppticsModule.orientation.value)
                put("batterystatus", AppticsModule.batteryLevelIn)
                put("edge", AppticsModule.edgeStatus)
                put("ram", AppticsModule.totalRAM)
                put("rom", AppticsModule.ROM)
                put("sessionstarttime", AppticsModule.sessionStartTime)
                put("customproperties", customProperties ?: AppticsCrashTracker.customProperties ?: JSONObject())
                put("issuename", issueName)
                put("screenname", AppticsCrashTracker.currentActivityName)
                put("happenedat", nowhappenedAt)
                put("message", onlyMessage)
                put("happenedcount", 1)
                put("listofhappenedtime", nowhappenedAt)
                put("errortype", errorType)
            }
        }
    }


    /**
     * Writes each throwable as "Name: message" followed by one "\n\tat Class.method(File:line)"
     * line per frame, and puts "\nCaused by: " before each later throwable. For example, an
     * IOException wrapping a NullPointerException gives two headers. A class with no canonical
     * name gets an empty name, and a null message is written as the text "null".
     */
    fun processThrowable(e: Throwable): String {

        val byteArrayOutputStream = StackTraceBuffer()
        var counter = 1
        var cause: Throwable? = e

        while (cause != null && counter<= CAUSE_DEPTH) {
            val t = buildString {
                if (counter>1){
                    append("\nCaused by: ")
                }
                append(cause!!::class.java.canonicalName.orEmpty())
                append(": ")
                append(cause.message)
            }
            byteArrayOutputStream.write(t.toByteArray())

            cause.stackTrace.forEach { trace ->
                val breadcrumb = buildString {
                    append(trace.className + "." + trace.methodName)
                    append("(${trace.fileName}:${trace.lineNumber})")
                }.run {
                    "\n\tat $this"
                }.toByteArray()
                byteArrayOutputStream.write(breadcrumb)
            }
            counter++
            cause = cause.cause
        }

        return byteArrayOutputStream.toByteArray().toString(Charsets.UTF_8)
    }

    /**
     * The throwable's message, or an empty string, becomes the issue name, and the processed trace
     * becomes the message. The report is always tagged native and stamped with the current time.
     */
    fun buildException(e: Throwable,customProperties: JSONObject?=null): JSONObject? {

        var onlyMessage = e.message ?: ""
        val processedTrace = processThrowable(e)

        return buildException(onlyMessage,processedTrace,PlatformCrashType.NATIVE_CRASH,customProperties)
    }

    // Collects the main thread's block of the ANR trace, up to the end marker.
    private fun getFullStackTrace(info: ApplicationExitInfo): String? {

        var process = false
        var end = false
        var finalStackTrace = ""

        // Returns null if opening the stream fails or the exit has no trace.
        val inputStream = try {
            info.traceInputStream
        } catch (e: IOException) {
            DebugLogger.error("AppticsCrash Tracker - An error occurred while retrieving the ANR stack trace.", e)
            return null
        } ?: return null

        val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        var trace: String? = ""
        val stringBuilder = StringBuilder()
        try {
        while ((reader.readLine().also { trace = it }) != null) {
            // Capture starts at the first line that opens with the quoted main thread name and
            // takes every line after it. Threads dumped after main are therefore kept until the
            // end marker.
            if (trace?.startsWith("\"main\" ")==true) {
                process = true
            }
            // The end-marker line is not added. finalStackTrace is set only at this point, so if
            // no marker line is read the method returns an empty string, not null, and buildANR
            // still builds a report.
            if (trace!!.startsWith("----- end")) {
                end = true
            }

            if (end) {
                finalStackTrace = stringBuilder.toString()
                break
            }
            if (process) {
                stringBuilder.append("$trace\n")
            }

        }
        } catch (e: IOException) {
            DebugLogger.error("AppticsCrash Tracker - An error occurred while retrieving the ANR stack trace.", e)
            return null
        } finally {
            // Closing the reader also closes the trace stream, and a close failure is ignored so
            // it cannot replace the result.
            try {
                reader.close()
            } catch (e: IOException) {
            }
        }
        return finalStackTrace

    }

    /**
     * Returns the first double-quoted run with its quotes, matched lazily, so "\"main\" prio=5"
     * gives "\"main\"". Returns null if the line has no pair of quotes.
     */
    private fun getThreadName(it: String): String? {
        val p: Pattern = Pattern.compile("\"(.*?)\"")
        val m = p.matcher(it)
        return if (m.find()) {
            m.group()
        } else {
            null
        }
    }


    /**
     * Keeps, in input order, only non-empty entries that contain a quoted thread name, and pairs
     * that name with the whole entry.
     */
    private fun makeStrace(items: List<String>) : ArrayList<ANRTrace> {
        val res = ArrayList<ANRTrace>()
        for (it in items) {
            if (it.isNotEmpty()) {
                val tn = getThreadName(it)
                if (tn != null) {
                    res.add(
                        ANRTrace(
                            thread = tn,
                            stackTrace = it
                        )
                    )
                }
            }
        }
        return res
    }
}
