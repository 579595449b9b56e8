package com.zoho.assist.ui.streaming.streaming.viewmodel

/**
 * Cloud-sync callback. Forwards to the shared [callback] with both flags set.
 */
internal class SyncScreenshotOnCloudCallback(
    private val callback: (actionScreenshotEnums: Int?, checkForSessionActive: Boolean, isFromChat: Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Unlike the save-on-device path, both flags are fixed true whatever the state.
        callback(1, true, true)
    }
}
