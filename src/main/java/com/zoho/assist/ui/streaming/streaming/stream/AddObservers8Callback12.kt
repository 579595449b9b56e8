/*
 * Handles the result of the storage-permission request that AddObservers8Callback1 makes on
 * versions before Android 10. When permission is granted, it repeats that class's newer-version
 * path: it dismisses any existing transfer dialog, shows a fresh one after 500 ms, then registers
 * and acknowledges the files. When permission is denied, it only shows a long toast; the files are
 * neither registered nor acknowledged. Any other result is ignored.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import android.Manifest
import android.os.Handler
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.zoho.asissttechnician.model.AssistFile
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.view.FileTransferFragment
import com.zoho.base.PermissionResult

internal class AddObservers8Callback12 (
    private val fragment: StreamFragment,
    private val files: ArrayList<AssistFile>
) : (PermissionResult) -> Unit {
    override fun invoke(permissionResult: PermissionResult) {
        when (permissionResult) {
            PermissionResult.GRANTED -> {
                val existingFragment =
                    fragment.childFragmentManager.findFragmentByTag("FileTransfer")
                if (existingFragment is DialogFragment) {
                    existingFragment.dismiss()
                }
                val handler = Handler()
                handler.postDelayed({
                    val dialog = FileTransferFragment.newInstance()
                    dialog.show(fragment.childFragmentManager, "FileTransfer")
                }, 500)
                fragment.viewModel.addFilesInReceiveRequest(files)
                fragment.viewModel.acknowledgeFileReceiveRequest(files)
            }

            PermissionResult.DENIED -> {
                // shouldShowRequestPermissionRationale returns true when the user declined but can
                // still be asked again, so the plain denial message is shown. A false return after
                // a denial indicates asking again is blocked, so the never-show-again message is
                // shown instead.
                if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.remote_support_session_error_permission_denied),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.remote_support_common_never_show_again),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {}
        }
    }
}
