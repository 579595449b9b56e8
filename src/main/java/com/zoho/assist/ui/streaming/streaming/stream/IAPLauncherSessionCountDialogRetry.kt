/*
 * The retry variant also just runs the fragment's sessionCountDialog.
 */
package com.zoho.assist.ui.streaming.streaming.stream

class IAPLauncherSessionCountDialogRetry(private val fragment: StreamFragment) {
    suspend operator fun invoke() {
        fragment.sessionCountDialog()
    }
}
