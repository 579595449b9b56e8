/*
 * Holds one row of the session options list: for each item it builds a SessionOptionsItemViewModel
 * and routes that model's more-click to the listener given at construction, which receives the
 * clicked option item. The view model reaches the layout under the binding variable id returned
 * below.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.adapter

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zoho.assist.databinding.SessionOptionsItemLayoutBinding
import com.zoho.assist.ui.remotesupport.sessionhistory.view.SessionOptionsDialogFragment.SessionListingOptionsItem
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsItemViewModel
import com.zoho.base.BaseRecyclerAdapter

class SessionOptionsItemViewHolder(
    val application: Application,
    val optionsClickListener: ((SessionListingOptionsItem) -> Unit)?,
    binding: SessionOptionsItemLayoutBinding,
) :
    BaseRecyclerAdapter.ItemViewHolder<SessionListingOptionsItem>(binding) {
    override fun getViewModelInstance(item: SessionListingOptionsItem): AndroidViewModel =
        SessionOptionsItemViewModel(
            item,
            application
        ).apply {
            // A null optionsClickListener turns this click into a no-op.
            moreClickListener = {
                optionsClickListener?.invoke(it)
            }
        }


    // Data binding variable id of the option item view model
    override fun getBindingVariable(): Int = 52
}
