/*
 * Holds the favourite-button callback for a computer's details view and forwards favourite and
 * unfavourite requests for a computer id to apiDataSource, returning its LiveData of the response
 * state.
 */
package com.zoho.assist.ui.unattendedaccess.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.unattendedcomputers.DummyResponse
import com.zoho.base.ResponseState

class ComputerDetailsViewModel(application: Application): BaseViewModel(application) {

    private var favouriteListener: ((View) -> Unit)?=null

    fun getFavouriteListener(): ((View) -> Unit)?{
        return favouriteListener
    }

    fun setFavouriteListener(favouriteListener: ((View) -> Unit)?){
        this.favouriteListener=favouriteListener
    }

    /**
     * Used as the click handler; it does nothing until setFavouriteListener has supplied a
     * callback.
     */
    fun favouriteClicked(view: View){
        favouriteListener?.let { it.invoke(view) }
    }

    fun favouriteUnattendedComputer(id: String): MutableLiveData<ResponseState<DummyResponse>> {
        return apiDataSource.favouriteUnattendedComputer(id)
    }

    fun unFavouriteUnattendedComputer(id: String): MutableLiveData<ResponseState<DummyResponse>> {
        return apiDataSource.unFavouriteUnattendedComputer(id)
    }


}
