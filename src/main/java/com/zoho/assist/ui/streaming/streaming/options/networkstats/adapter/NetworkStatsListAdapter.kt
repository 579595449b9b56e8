/*
 * Shows a list of NetworkStatsModel rows for the network statistics sheet by inflating
 * fragment_network_stats_row_item for each item. Each row's holder builds its own
 * NetworkStatsRowViewModel from that item and exposes it to the layout through the
 * networkStatsRowViewModel binding variable.
 */
package com.zoho.assist.ui.streaming.streaming.options.networkstats.adapter

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter
import com.zoho.assist.ui.streaming.databinding.FragmentNetworkStatsRowItemBinding
import com.zoho.assist.ui.streaming.model.networkstats.NetworkStatsModel
import com.zoho.assist.ui.streaming.streaming.options.networkstats.viewmodel.NetworkStatsRowViewModel
import com.zoho.base.BaseRecyclerAdapter

class NetworkStatsListAdapter(val app: Application) :
    BaseRecyclerEmptyViewAdapter<NetworkStatsListAdapter.NetworkStatsListItemViewHolder, FragmentNetworkStatsRowItemBinding, NetworkStatsModel>(
        app
    ) {

    // Provides layout resource ID for the list items.
    override fun getLayoutResId(): Int = R.layout.fragment_network_stats_row_item
    /**
     * Returning false keeps the base adapter's empty-view handling switched off, so an empty list
     * shows no placeholder row.
     */
    override fun getShowEmptyView(): Boolean = false

    override fun getHolderInstance(binding: FragmentNetworkStatsRowItemBinding): BaseRecyclerAdapter.BaseViewHolder {
        return NetworkStatsListItemViewHolder(app, binding)
    }

    override fun getItemCount(): Int {
        // The count is exactly the number of items, with no extra row for an empty view.
        return listItems.size
    }

    // ViewHolder to bind individual list items.
    inner class NetworkStatsListItemViewHolder(
        val application: Application,
        binding: FragmentNetworkStatsRowItemBinding
    ) : BaseRecyclerAdapter.ItemViewHolder<NetworkStatsModel>(binding) {

        // Specifies variable for data binding.
        override fun getBindingVariable(): Int =
            BR.networkStatsRowViewModel

        // Initializes ViewModel for each item.
        override fun getViewModelInstance(item: NetworkStatsModel): AndroidViewModel {
            // A new view model is created each time a holder is bound, so a row never keeps data
            // from the item it showed before.
            return NetworkStatsRowViewModel(item, application)
        }
    }
}
