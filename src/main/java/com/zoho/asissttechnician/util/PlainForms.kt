package com.zoho.asissttechnician.util

/**
 * The plain forms of the log helpers, logDebug(message, tag), logError and logWarn: they
 * hand to the receiver forms in ExtensionsKt (which log nothing).
 */
fun logDebug(message: Any?, logTag: String) = message.logDebug(logTag)

fun logError(message: Any?, logTag: String) = message.logError(logTag)

fun logWarn(message: Any?, logTag: String) = message.logWarn(logTag)

/** The plain form urlEncode(text) of String.urlEncode(). */
fun urlEncode(text: String) = text.urlEncode()

/** The plain form vibrate(context, millis) of Context.vibrate(millis). */
fun vibrate(context: android.content.Context, millis: Long) = context.vibrate(millis)

/** The plain form decode(text) of String.decode(). */
fun decode(text: String) = text.decode()
