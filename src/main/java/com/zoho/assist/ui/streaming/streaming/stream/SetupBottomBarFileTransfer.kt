/*
 * Opens a fresh file transfer dialog in the given StreamFragment's child fragment manager, tagged
 * "FileTransfer", on every call.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.assist.ui.streaming.streaming.options.filetransfer.view.FileTransferFragment

internal class SetupBottomBarFileTransfer(private val streamFragment: StreamFragment) : () -> Unit {
    override fun invoke() {
        val dialogFragment = FileTransferFragment.newInstance()
        dialogFragment.show(streamFragment.childFragmentManager, "FileTransfer")
    }
}
