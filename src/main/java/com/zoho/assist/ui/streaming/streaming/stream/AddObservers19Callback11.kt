/*
 * Shared no-argument callback object; invoking it has no effect.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object AddObservers19Callback11: () -> Unit {
    override fun invoke() {}
}
