/*
 * No-argument callback object with an empty invoke, so calls change nothing.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object AddObservers27Callback2: () -> Unit {
    override fun invoke() {}
}
