package com.zoho.apptics.crash

import com.zoho.apptics.core.exceptions.PlatformCrashType

import org.json.JSONObject

object AppticsNonFatals {
    /**
     * Sends an exception to Apptics
     * @param exception Custom exception that want to track
     * @param customProperty Json object containing crashes's custom property.
     */
    fun recordException(exception: Throwable, customProperty: JSONObject?) {
        // Runs on the caller's thread, unlike the crash recorders, which launch an IO coroutine.
        AppticsCrashTracker.exceptionController.addNonFatal(StackTrace.buildException(exception, customProperty))
    }

    fun recordFlutterException(issueName: String, stacktrace: String) {
        AppticsCrashTracker.exceptionController.addNonFatal(StackTrace.buildException(issueName, stacktrace, PlatformCrashType.FLUTTER_CRASH))
    }

    fun recordJsException(issueName: String, stacktrace: String) {
        AppticsCrashTracker.exceptionController.addNonFatal(StackTrace.buildException(issueName, stacktrace, PlatformCrashType.JS_CRASH))
    }

    /**
     * Sends a non fatal exception or error to Apptics
     * @param exception Custom exception that want to track
     */
    fun recordException(exception: Throwable) {
        // A null property object means no custom properties are attached.
        recordException(exception, null)
    }
}
