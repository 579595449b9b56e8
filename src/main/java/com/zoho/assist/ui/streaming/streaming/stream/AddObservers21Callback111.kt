/*
 * Copies the captured text to the clipboard through the given activity when invoked; a null text
 * makes the call do nothing.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import androidx.fragment.app.FragmentActivity

import com.zoho.assist.extensions.copyToClipBoard

internal class AddObservers21Callback111(
    private val copiedText: String?,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        copiedText?.let { it.copyToClipBoard(activity) }
    }
}
