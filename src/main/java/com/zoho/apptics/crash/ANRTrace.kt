/*
 * Holds a thread label paired with its stack trace text.
 */
package com.zoho.apptics.crash

data class ANRTrace(val thread: String, val stackTrace: String)
