/*
 * Shared callback taking no arguments whose invoke does nothing when called.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object AddObservers27Callback1: () -> Unit {
    override fun invoke() {}
}
