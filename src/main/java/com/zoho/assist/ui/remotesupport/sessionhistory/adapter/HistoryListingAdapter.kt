/*
 * Follows the favourites adapter's pattern for session history: the history row layout, a
 * no-recent-session empty state, and a holder factory that passes on three listeners for
 * favourite, notes and connect taps.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.adapter

import android.app.Application

import com.zoho.assist.R
import com.zoho.assist.databinding.HistoryRowLayoutBinding
import com.zoho.assist.model.base.EmptyView
import com.zoho.assist.model.sessionhistory.History
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter

class HistoryListingAdapter(val app: Application): BaseRecyclerEmptyViewAdapter<HistoryRowViewHolder, HistoryRowLayoutBinding, History>(app) {

    override var successEmptyView: EmptyView = EmptyView("no_session_history.json", app.resources.getString(R.string.app_session_noRecentSession))
    var favouriteIconClickListener: ((History) -> Unit)? = null
    var notesIconClickListener: ((History) -> Unit)? = null
    var rowConnectClickListener: ((History) -> Unit)? = null

    /**
     * The listeners' current values are copied into each holder, so assign all three before the
     * list creates rows; any left null makes that tap do nothing.
     */
    override fun getHolderInstance(binding: HistoryRowLayoutBinding): HistoryRowViewHolder {
        return HistoryRowViewHolder(app, favouriteIconClickListener, notesIconClickListener, rowConnectClickListener, binding)
    }

    override fun getLayoutResId(): Int {
        return R.layout.history_row_layout
    }
}
