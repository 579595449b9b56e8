/*
 * Acknowledges the file receive request without adding the files to it, and without any permission
 * check or dialog.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.asissttechnician.model.AssistFile

internal class AddObservers8Callback2(
    private val fragment: StreamFragment,
    private val files: ArrayList<AssistFile>,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.acknowledgeFileReceiveRequest(files)
    }
}
