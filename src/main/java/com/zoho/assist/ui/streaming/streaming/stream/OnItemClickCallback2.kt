/*
 * No-argument callback object whose invoke does nothing when called.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object OnItemClickCallback2: () -> Unit {
    override fun invoke() {}
}
