/*
 * Gives the base empty-view adapter the favourites row layout, an empty-state asset with its
 * message, and a factory that builds one FavouriteRowViewHolder per binding and hands it the
 * adapter's listeners.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.adapter

import android.app.Application

import com.zoho.assist.R
import com.zoho.assist.databinding.FavouriteRowLayoutBinding
import com.zoho.assist.model.base.EmptyView
import com.zoho.assist.model.sessionhistory.Favourite
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter

class FavouriteListingAdapter(val app: Application): BaseRecyclerEmptyViewAdapter<FavouriteRowViewHolder, FavouriteRowLayoutBinding, Favourite>(app) {

    override var successEmptyView: EmptyView = EmptyView("no_fav.json", app.resources.getString(R.string.app_computer_noFavouriteComputer))
    var favouriteIconClickListener: ((Favourite) -> Unit)? = null
    var rowConnectClickListener: ((Favourite) -> Unit)? = null

    /**
     * Both listeners are read by value here, so set them before rows are created; later
     * assignments do not reach holders already built.
     */
    override fun getHolderInstance(binding: FavouriteRowLayoutBinding): FavouriteRowViewHolder {
        return FavouriteRowViewHolder(app, favouriteIconClickListener, rowConnectClickListener, binding)
    }

    override fun getLayoutResId(): Int {
        return R.layout.favourite_row_layout
    }
}
