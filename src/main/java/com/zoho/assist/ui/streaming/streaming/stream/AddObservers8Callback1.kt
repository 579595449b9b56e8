/*
 * Accepts a set of files to receive. On Android 10 and later it replaces the file transfer dialog,
 * then records and acknowledges the files at once. On older versions it first requests
 * write-external-storage permission and hands the outcome to AddObservers8Callback12.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.Manifest
import android.os.Build
import android.os.Handler

import androidx.fragment.app.DialogFragment

import com.zoho.asissttechnician.model.AssistFile
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.view.FileTransferFragment
import com.zoho.base.askForPermission

internal class AddObservers8Callback1(
    private val fragment: StreamFragment,
    private val files: ArrayList<AssistFile>
) : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A dialog already shown under the "FileTransfer" tag is dismissed first, so the new
            // dialog does not sit beside the old one under the same tag.
            val existingFragment = fragment.childFragmentManager.findFragmentByTag("FileTransfer")
            if (existingFragment is DialogFragment) {
                existingFragment.dismiss()
            }
            val handler = Handler()
            // The new dialog is shown 500 ms later on the thread this Handler is bound to. The
            // view model calls below run straight away, before the dialog appears.
            handler.postDelayed({
                val dialog = FileTransferFragment.newInstance()
                dialog.show(fragment.childFragmentManager, "FileTransfer")
            }, 500)
            fragment.viewModel.addFilesInReceiveRequest(files)
            fragment.viewModel.acknowledgeFileReceiveRequest(files)
        } else {
            fragment.requireContext().askForPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                AddObservers8Callback12(
                    fragment = fragment,
                    files = files,
                ),
            )
        }
    }
}
