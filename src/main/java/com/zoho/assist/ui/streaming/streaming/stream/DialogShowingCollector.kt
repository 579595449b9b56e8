/*
 * Shows a message through the activity's showDialog helper each time the fragment's
 * isDialogShowing flow emits false. collect() suspends until that flow completes, so it needs its
 * own coroutine.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.StreamApplication
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the dialog-showing state of [fragment] and, whenever no dialog is shown,
 * tells the user that the device can't be controlled.
 */
class DialogShowingCollector(private val fragment: StreamFragment) {
    suspend fun collect() {
        // collectLatest cancels an older value's handler when a newer value arrives; this handler
        // never suspends, so it still runs fully.
        fragment.isDialogShowing.collectLatest {
            if (!it) {
                // A null activity, as when the fragment is detached, skips the dialog for this
                // value without retrying.
                fragment.activity?.let { activity ->
                    activity.showDialog(
                        null,
                        StreamApplication.assistApplicationContext.getString(com.zoho.assist.ui.streaming.R.string.remote_support_session_cant_control_device),
                        false,
                        {},
                        {},
                        StreamApplication.assistApplicationContext.getString(com.zoho.assist.ui.streaming.R.string.common_ok),
                        StreamApplication.assistApplicationContext.getString(com.zoho.assist.ui.streaming.R.string.common_ok),
                        false
                    )
                }
            }
        }
    }
}
