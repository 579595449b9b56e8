/*
 * Singleton no-argument callback; invoking it has no effect at all.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object AddObservers21Callback112: () -> Unit {
    override fun invoke() {}
}
