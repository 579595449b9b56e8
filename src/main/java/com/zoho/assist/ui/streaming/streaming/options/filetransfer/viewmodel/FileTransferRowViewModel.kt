/*
 * Turns one AssistFile into the display values of a file-transfer row, such as status text, name,
 * size, remaining time, progress, and widget visibility or icon. Every value is a getter that
 * reads the file's fields at the moment the binding asks. Open taps go straight to the file's uri.
 * Cancel taps go to whatever cancelCallback the owner has set.
 */
package com.zoho.assist.ui.streaming.streaming.options.filetransfer.viewmodel

import android.app.Application
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.AndroidViewModel

import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.FileTransferMode
import com.zoho.asissttechnician.util.getFileSize
import com.zoho.assist.extensions.openFile
import com.zoho.assist.ui.streaming.CommonUtils
import com.zoho.assist.ui.streaming.R

class FileTransferRowViewModel(
    private val fileTransfer: AssistFile,
    var app : Application
) : AndroidViewModel(app){
    /**
     * Stays null until the owner assigns it, and while it is null a cancel tap does nothing.
     */
    var cancelCallback : ((AssistFile) -> Unit)? = null

    val filetransferStatus : String
        get() = when {
            // This branch is checked first, so a stopped transfer reads as cancelled whatever its
            // mode or progress; a send stopped at 100 still shows cancelled.
            fileTransfer.isStopped -> {
                app.resources.getString(R.string.remote_support_common_cancelled)
            }
            fileTransfer.transferMode == FileTransferMode.SEND -> {
                // Only exactly 100 counts as done, so 99 still shows the sending text.
                if (fileTransfer.transferProgress == 100)
                    app.resources.getString(R.string.remote_support_file_sent_file)
                else app.resources.getString(R.string.remote_support_file_sending_file)
            }
            // Receiving mirrors sending, and a mode that is neither falls through to an empty
            // status.
            fileTransfer.transferMode == FileTransferMode.RECEIVE -> {
                if (fileTransfer.transferProgress == 100)
                    app.resources.getString(R.string.remote_support_file_received_file)
                else app.resources.getString(R.string.remote_support_file_receiving_file)
            }
            else -> ""
        }
    val fileName : String?
        get() = fileTransfer.name
    val fileSize : String
        get() = fileTransfer.size.getFileSize()
    val transferTimeRemaining : String
        get() = if (fileTransfer.transferTimeRemaining == null){
            app.getString(R.string.remote_support_file_estimating_time_left)
        } else CommonUtils.run { fileTransfer.transferTimeRemaining.convertToMinsSecs() }
    // A remaining time of "0" marks a finished transfer
    val transferTimeVisibility : Int
        get() = if (fileTransfer.transferTimeRemaining.equals("0")) View.GONE else View.VISIBLE
    /**
     * equals on the nullable string is false for null, so while the time is unknown these flags
     * keep their in-progress form.
     */
    val progressBarVisibility : Int
        get() = if (fileTransfer.transferTimeRemaining.equals("0")) View.INVISIBLE else View.VISIBLE
    val cancelButtonSrc : Int
        get() = if (fileTransfer.transferTimeRemaining.equals("0")) R.drawable.selected_tick_mark else R.drawable.ic_close_black
    val transferProgress : Int
        get() = fileTransfer.transferProgress
    /**
     * Keyed on progress reaching 100, not on the remaining time, so it can differ from the other
     * completion flags while those two fields disagree.
     */
    val openButtonVisibility : Int
        get() = if (fileTransfer.transferProgress == 100) View.VISIBLE else View.INVISIBLE
    val completedAnimationVisibility : Int
        get() = if (fileTransfer.transferTimeRemaining.equals("0")) View.VISIBLE else View.INVISIBLE
    val completedAnimationPlayActivation : Boolean
        get() = fileTransfer.transferTimeRemaining.equals("0")

    fun openClicked(view : View){
        // A tap without a uri is ignored, and a null name is passed as an empty string.
        if (fileTransfer.uri != null)
            app.openFile(fileTransfer.uri, fileTransfer.name?:"")
    }

    fun cancelClicked(view : View){
        cancelCallback?.invoke(fileTransfer)
    }
}

/** Shows the drawable with the given id; the transfer and network stats rows bind their icons with it. */
@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
