/*
 * Binds one Favourite row by building a new FavouriteRowViewModel per item, wiring the holder's
 * two listeners into it, and returning it for the base holder to attach under the binding variable
 * id.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.adapter

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zoho.assist.databinding.FavouriteRowLayoutBinding
import com.zoho.assist.model.sessionhistory.Favourite
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.FavouriteRowViewModel
import com.zoho.base.BaseRecyclerAdapter

class FavouriteRowViewHolder(val application: Application, val favouriteIconClickListener: ((Favourite) -> Unit)?, val rowConnectClickListener: ((Favourite) -> Unit)?, binding: FavouriteRowLayoutBinding): BaseRecyclerAdapter.ItemViewHolder<Favourite>(binding) {

    override fun getBindingVariable(): Int {
        // BR id of the layout variable that receives the view model
        return 21
    }

    override fun getViewModelInstance(item: Favourite): AndroidViewModel {
        val viewModel = FavouriteRowViewModel(item, application)
        // Wrapped in a safe call, so a null listener makes the tap a no-op while the view model
        // still gets a non-null lambda.
        viewModel.favouriteIconClickListener = { favouriteIconClickListener?.invoke(it) }
        viewModel.connectClickListener = { rowConnectClickListener?.invoke(it) }
        return viewModel
    }


}
