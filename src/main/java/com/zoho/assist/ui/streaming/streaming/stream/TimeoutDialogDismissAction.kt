/*
 * Invoking it clears the fragment's isDialogShowing flag, so the dialog counts as closed.
 */
package com.zoho.assist.ui.streaming.streaming.stream

class TimeoutDialogDismissAction(private val fragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        fragment.isDialogShowing.value = false
    }
}
