/*
 * Binds each AssistFile held by the base empty-view adapter to a row inflated from
 * fragment_file_transfer_row_item, whose fileTransferViewModel binding variable gets a new
 * FileTransferRowViewModel built for that file. getViewModelInstance copies the adapter's
 * cancelCallback into each view model at the moment it builds it, so setCancelCallback has to run
 * before rows are bound for the callback to reach them.
 */
package com.zoho.assist.ui.streaming.streaming.options.filetransfer.adapter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter
import com.zoho.assist.ui.streaming.databinding.FragmentFileTransferRowItemBinding
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.viewmodel.FileTransferRowViewModel
import com.zoho.base.BaseRecyclerAdapter

/**
 * Lists the session's file transfers, one FileTransferRowViewModel per row; a row's cancel button
 * hands its file to the cancel callback.
 */
class FileTransferListingAdapter(val app: Application) :
    BaseRecyclerEmptyViewAdapter<FileTransferListingAdapter.FileTransferItemViewHolder, FragmentFileTransferRowItemBinding, AssistFile>(
        app
    ) {

    /**
     * Kept in the companion, so one listener serves every instance of the adapter; setting it
     * replaces any earlier listener, and it stays set until set to null.
     */
    companion object {
        /** Told the new orientation when the file transfer sheet's configuration changes. */
        var configurationChangedListener: ((Int) -> Unit)? = null
    }

    /**
     * Null until setCancelCallback runs; a row view model built while it is null gets null as its
     * cancel callback.
     */
    private var cancelCallback: ((AssistFile) -> Unit)? = null

    fun setCancelCallback(callback: (AssistFile) -> Unit) {
        cancelCallback = callback
    }

    override fun getLayoutResId(): Int = R.layout.fragment_file_transfer_row_item

    override fun getHolderInstance(binding: FragmentFileTransferRowItemBinding): BaseRecyclerAdapter.BaseViewHolder {
        return FileTransferItemViewHolder(app, binding)
    }

    inner class FileTransferItemViewHolder(
        val application: Application,
        binding: FragmentFileTransferRowItemBinding
    ) : BaseRecyclerAdapter.ItemViewHolder<AssistFile>(binding) {

        override fun getBindingVariable(): Int = BR.fileTransferViewModel

        /**
         * Reads the outer adapter's cancelCallback (hence the inner class), taking whatever value
         * it holds at this moment.
         */
        override fun getViewModelInstance(item: AssistFile): AndroidViewModel {
            return FileTransferRowViewModel(item, application).also { it.cancelCallback = cancelCallback }
        }
    }
}
