/*
 * Stateless no-argument callback; calling it performs no work and returns Unit.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object AddObservers20Callback11: () -> Unit {
    override fun invoke() {}
}
