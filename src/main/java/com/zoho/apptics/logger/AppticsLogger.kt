/*
 * Front door for remote logging: each level method checks the module's enabled flag, builds an
 * AppticsLog from tag, message, optional stack trace and caller location, then serializes it to
 * JSON and hands the string to the module on a background coroutine. Several of them also echo the
 * message to Logcat when the module's shouldPrintLog allows it. prepareLog feeds
 * prepareLogWithLineInfo, which enforces size limits and stamps the session id, while
 * addLogWithLineInfo skips the stack walk and takes location from its arguments. loggerModuleImpl
 * and ioDispatcher are replaceable internal hooks read by the log methods on every call, and
 * flushLogs asks the module to sync what was queued.
 */
package com.zoho.apptics.logger

import android.util.Log
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.getCurrentTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppticsLogger {

    @JvmStatic
    fun disable() { loggerModuleImpl.setLoggerStatus(false) }

    @JvmStatic
    fun enable() { loggerModuleImpl.setLoggerStatus(true) }

    @JvmStatic
    fun isEnabled() = loggerModuleImpl.isLoggerEnabled()

    /**
     * When true, the caller's file name, function name and line number are taken from the call stack.
     * When false, "-" and "0" are used instead.
     */
    var grabLogLineInfo = true

    // Skips the frames of this logger and of timber to find the actual caller.
    private fun Exception.getCallerStackElement(): StackTraceElement? {
        var stackTraceElement: StackTraceElement? = null
        // Returns the first frame from index 3 on whose class lies outside both package prefixes;
        // the result stays null when nothing matches.
        for (j in 3..this.stackTrace.size) {
            if (!(this.stackTrace[j].className.startsWith("com.zoho.apptics.logger") ||
                this.stackTrace[j].className.startsWith("timber.log"))) {
                stackTraceElement = this.stackTrace.get(j)
                break
            }
        }
        return stackTraceElement
    }

    private fun prepareLog(level: LogLevel,tag:String,message: String, exception: Throwable?,createdTime:Long):AppticsLog? {
        var messageWithTrace = message
        // The exception's stack trace is appended on a new line, so it travels inside the message
        // text rather than as a separate field.
        if (exception != null) {
            messageWithTrace = message + "\n" + Log.getStackTraceString(exception)
        }
        var fileName: String? = null
        var functionName: String? = null
        var lineNumber: String? = null
        // When this flag is false the three values stay null, and the fallbacks passed below turn
        // them into "-", "-" and "0".
        if (grabLogLineInfo) {
            val stackTraceElement =  Exception().getCallerStackElement()
            functionName = stackTraceElement?.methodName ?: "-"
            fileName = stackTraceElement?.fileName ?: "-"
            lineNumber = stackTraceElement?.lineNumber?.toString() ?: "0"
        }
        return prepareLogWithLineInfo(level, tag, messageWithTrace, fileName ?: "-", functionName ?: "-", lineNumber ?: "0", createdTime )
    }

    private fun prepareLogWithLineInfo(level: LogLevel, tag: String, message: String, fileName: String, functionName: String, lineNumber: String, createdTime: Long): AppticsLog? {
        // An oversized tag drops the whole log: returning null makes every caller return before
        // anything is queued.
        if(tag.length>10000){
            Log.w("Apptics Logger", "Tag length cannot be greater than 10000")
            return null
        }
        var finalMessage = message
        // Longer messages are cut rather than rejected, so the log is still sent.
        if(message.length>100000){
            DebugLogger.debug("AppticsRemoteLogger - Log message exceeds 100000 characters and has been truncated.")
            finalMessage = finalMessage.slice(0..100000)

        }
        val log = AppticsLog(level, tag, finalMessage, createdTime).also {
            it.fileName = fileName
            it.functionName = functionName
            it.lineNumber = lineNumber
            // The session id ties each log to the module's current session.
            it.sessionStartTime = loggerModuleImpl.getSessionId()
        }
        return log
    }

    /**
     * Being a var, it can be replaced; every log method reads it on each call rather than caching
     * it.
     */
    internal var loggerModuleImpl: AppticsLoggerModule = AppticsLoggerModuleImpl.INSTANCE

    internal var ioDispatcher : CoroutineDispatcher = Dispatchers.IO

    /**
     * Suspends the caller until the module's syncLogs has returned on the IO dispatcher.
     */
    suspend fun flushLogs() {
        withContext(Dispatchers.IO) {
            loggerModuleImpl.syncLogs()
        }
    }

    @JvmOverloads
    fun d(tag: String, message: String, exception: Throwable? = null) {
        loggerModuleImpl.shouldPrintLog()
        if (!loggerModuleImpl.isLoggerEnabled()) {
            DebugLogger.debug("AppticsRemoteLogger - Remote Logger was disabled.")
            return
        }
        // prepareLog runs on the calling thread, so the caller's frames are still on the stack
        // when it is captured; only JSON conversion and addLog move to ioDispatcher.
        val log = prepareLog(LogLevel.DEBUG,tag, message, exception, getCurrentTime()) ?: return
        // Each call launches in a fresh scope whose job is not kept, so nothing here waits for,
        // cancels or orders these launches.
        CoroutineScope(ioDispatcher).launch {
            val finalLog = log.asJson()
            loggerModuleImpl.addLog(finalLog.toString())
        }
    }

    @JvmOverloads
    fun e(tag: String, message: String, exception: Throwable? = null) {
        // Logcat output depends only on shouldPrintLog; the remote path below is decided
        // separately by isLoggerEnabled.
        if (loggerModuleImpl.shouldPrintLog()){
            Log.w(tag,message,exception)
        }
        if (!loggerModuleImpl.isLoggerEnabled()) {
            DebugLogger.debug("AppticsRemoteLogger - Remote Logger was disabled.")
            return
        }
        val log = prepareLog(LogLevel.ERROR,tag, message, exception, getCurrentTime()) ?: return
        CoroutineScope(ioDispatcher).launch {
            val finalLog = log.asJson()
            loggerModuleImpl.addLog(finalLog.toString())
        }
    }

    @JvmOverloads
    fun i(tag: String, message: String, exception: Throwable? = null) {
        // Same Logcat echo as for errors, written at warning priority.
        if (loggerModuleImpl.shouldPrintLog()){
            Log.w(tag,message,exception)
        }
        if (!loggerModuleImpl.isLoggerEnabled()) {
            DebugLogger.debug("AppticsRemoteLogger - Remote Logger was disabled.")
            return
        }
        val log = prepareLog(LogLevel.INFO,tag,message, exception, getCurrentTime()) ?: return
        CoroutineScope(ioDispatcher).launch {
            val finalLog = log.asJson()
            loggerModuleImpl.addLog(finalLog.toString())
        }
    }

    @JvmOverloads
    fun v(tag: String, message: String, exception: Throwable? = null) {
        loggerModuleImpl.shouldPrintLog()
        if (!loggerModuleImpl.isLoggerEnabled()) {
            DebugLogger.debug("AppticsRemoteLogger - Remote Logger was disabled.")
            return
        }
        val log = prepareLog(LogLevel.VERBOSE, tag,message, exception, getCurrentTime()) ?: return
        CoroutineScope(ioDispatcher).launch {
            val finalLog = log.asJson()
            loggerModuleImpl.addLog(finalLog.toString())
        }
    }

    /**
     * Overload with no message: the text starts empty, so the stored message is a newline followed
     * by the throwable's stack trace.
     */
    fun w(tag: String, throwable: Throwable) {
        if (loggerModuleImpl.shouldPrintLog()){
            Log.w(tag,throwable)
        }
        if (!loggerModuleImpl.isLoggerEnabled()) {
            DebugLogger.debug("AppticsRemoteLogger - Remote Logger was disabled.")
            return
        }
        val log = prepareLog(LogLevel.WARNING, tag, "", throwable, getCurrentTime()) ?: return
        CoroutineScope(ioDispatcher).launch {
            val finalLog = log.asJson()
            loggerModuleImpl.addLog(finalLog.toString())
        }
    }

    @JvmOverloads
    fun w(tag: String, message: String, exception: Throwable? = null) {
        if (loggerModuleImpl.shouldPrintLog()){
            Log.w(tag,message,exception)
        }
        if (!loggerModuleImpl.isLoggerEnabled()) {
            DebugLogger.debug("AppticsRemoteLogger - Remote Logger was disabled.")
            return
        }
        // A null exception leaves the message unchanged, since prepareLog only appends a trace
        // when one is given.
        val log = prepareLog(LogLevel.WARNING, tag, message, exception, getCurrentTime()) ?: return
        CoroutineScope(ioDispatcher).launch {
            val finalLog = log.asJson()
            loggerModuleImpl.addLog(finalLog.toString())
        }
    }

    @JvmOverloads
    fun addLogWithLineInfo(
        levelValue:Int,
        tag: String = "",
        message: String?,
        fileName:String?,
        functionName:String?,
        lineNumber:String?
    ){
        if (!loggerModuleImpl.isLoggerEnabled()) {
            DebugLogger.debug("AppticsRemoteLogger - Remote Logger was disabled.")
            return
        }
        // findLast picks the last LogLevel whose value matches; an unknown number yields null, and
        // the level below then falls back to DEBUG, so a levelValue no entry holds is stored as
        // DEBUG.
        val findValue = { value: Int ->
            LogLevel.values().findLast { it.value == value }
        }

        val level: LogLevel? = findValue(levelValue)
        // Null message, file or function become empty strings, and a null line number becomes ""
        // rather than the "0" used by prepareLog.
        val finalLog = prepareLogWithLineInfo(
            level ?: LogLevel.DEBUG,
            tag,
            message ?: "",
            fileName ?: "",
            functionName ?: "",
            lineNumber ?: "",
            getCurrentTime()
        ) ?: return

        // No stack walk happens for this path, because file, function and line come from the
        // arguments.
        CoroutineScope(ioDispatcher).launch {
            val finalLog = finalLog.asJson()
            loggerModuleImpl.addLog(finalLog.toString())
        }
    }
}
