/*
 * A shared function object that does nothing when invoked.
 */
package com.zoho.assist.ui.streaming.streaming.stream

internal object SetupBottomBarNoOp6 : () -> Unit {
    override fun invoke() {}
}
