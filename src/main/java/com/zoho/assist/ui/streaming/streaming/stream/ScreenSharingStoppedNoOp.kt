/*
 * A shared function object whose invocation does nothing at all.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object ScreenSharingStoppedNoOp : () -> Unit {
    override fun invoke() {}
}
