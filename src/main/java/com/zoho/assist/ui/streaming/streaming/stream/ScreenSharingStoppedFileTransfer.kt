/*
 * Opens a fresh file transfer dialog in the given StreamFragment's child fragment manager under
 * the tag "FileTransfer" on every call.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.assist.ui.streaming.streaming.options.filetransfer.view.FileTransferFragment

internal class ScreenSharingStoppedFileTransfer(private val streamFragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        val dialogFragment = FileTransferFragment.newInstance()
        dialogFragment.show(streamFragment.childFragmentManager, "FileTransfer")
    }
}
