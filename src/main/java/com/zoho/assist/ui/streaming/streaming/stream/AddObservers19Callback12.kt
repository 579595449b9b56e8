/*
 * Singleton callback with no arguments whose invoke leaves everything unchanged.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object AddObservers19Callback12: () -> Unit {
    override fun invoke() {}
}
