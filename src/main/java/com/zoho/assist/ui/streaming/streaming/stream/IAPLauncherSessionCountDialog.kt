/*
 * Suspending callable that just runs the fragment's sessionCountDialog when invoked.
 */
package com.zoho.assist.ui.streaming.streaming.stream

class IAPLauncherSessionCountDialog(private val fragment: StreamFragment) {
    suspend operator fun invoke() {
        fragment.sessionCountDialog()
    }
}
