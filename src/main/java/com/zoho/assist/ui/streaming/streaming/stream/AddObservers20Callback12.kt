/*
 * No-argument callback object whose invoke body is empty, so nothing happens.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object AddObservers20Callback12: () -> Unit {
    override fun invoke() {}
}
