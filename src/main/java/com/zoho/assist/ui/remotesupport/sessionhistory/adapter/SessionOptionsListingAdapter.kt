/*
 * Supplies session option rows from session_options_item_layout, creating a
 * SessionOptionsItemViewHolder for each that carries the adapter's optionsClickListener.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.adapter

import android.app.Application

import com.zoho.assist.R
import com.zoho.assist.databinding.SessionOptionsItemLayoutBinding
import com.zoho.assist.ui.remotesupport.sessionhistory.view.SessionOptionsDialogFragment.SessionListingOptionsItem
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter

class SessionOptionsListingAdapter(
    val app: Application
) : BaseRecyclerEmptyViewAdapter<SessionOptionsItemViewHolder, SessionOptionsItemLayoutBinding, SessionListingOptionsItem>(
    app
) {
    override fun getLayoutResId(): Int = R.layout.session_options_item_layout

    var optionsClickListener: ((SessionListingOptionsItem) -> Unit)? = null

    /**
     * The listener's value is copied into each new holder, so set optionsClickListener before rows
     * are created; later changes skip existing holders.
     */
    override fun getHolderInstance(binding: SessionOptionsItemLayoutBinding): SessionOptionsItemViewHolder =
        SessionOptionsItemViewHolder(
            application = app,
            optionsClickListener = optionsClickListener,
            binding = binding
        )

}
