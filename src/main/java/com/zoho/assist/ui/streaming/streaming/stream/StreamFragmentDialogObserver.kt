/*
 * Watches the fragment's isDialogShowing flow and shows the remote-control-not-available dialog,
 * with OK and Cancel labels and empty callbacks, each time it yields false.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects isDialogShowing and shows the "remote control not available" dialog
 * whenever it becomes false.
 */
internal class StreamFragmentDialogObserver(private val fragment: StreamFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collectLatest cancels any block still running for an older value when a new one arrives.
        // Values of true do nothing.
        fragment.isDialogShowing.collectLatest { value ->
            if (!value) {
                // This is skipped when the fragment has no activity. The title comes from the
                // fragment, while the message and button labels come from the application context.
                fragment.activity?.showDialog(
                        fragment.getString(R.string.remote_support_session_error_remote_control_not_available_title),
                        StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_session_error_customer_denied_control),
                        false,
                        fun() {
                        },
                        fun() {
                        },
                        StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_ok),
                        StreamApplication.getAssistApplicationContext().getString(R.string.remote_support_common_cancel)
                )
            }
        }
    }
}
