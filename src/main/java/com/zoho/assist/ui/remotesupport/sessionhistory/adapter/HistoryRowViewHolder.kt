/*
 * Binds one History row by creating a HistoryRowViewModel per item and routing its favourite,
 * notes and connect callbacks to the listeners copied from HistoryListingAdapter.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.adapter

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zoho.assist.databinding.HistoryRowLayoutBinding
import com.zoho.assist.model.sessionhistory.History
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.HistoryRowViewModel
import com.zoho.base.BaseRecyclerAdapter

class HistoryRowViewHolder(val application: Application, val favouriteIconClickListener: ((History) -> Unit)?, val notesIconClickListener: ((History) -> Unit)?, val rowConnectClickListener: ((History) -> Unit)?, val binding: HistoryRowLayoutBinding): BaseRecyclerAdapter.ItemViewHolder<History>(binding) {

    override fun getBindingVariable(): Int {
        // BR id of the layout variable that receives the view model
        return 31
    }

    /**
     * Runs for each bound item, so every bind gets its own view model; each wrapper lambda
     * forwards the History it receives and does nothing when its listener is null.
     */
    override fun getViewModelInstance(item: History): AndroidViewModel {
        val viewModel = HistoryRowViewModel(item, application)
        item.favourite
        viewModel.favouriteIconClickListener = { favouriteIconClickListener?.invoke(it) }
        viewModel.notesIconClickListener = { notesIconClickListener?.invoke(it) }
        viewModel.connectClickListener = { rowConnectClickListener?.invoke(it) }
        return viewModel
    }
}
