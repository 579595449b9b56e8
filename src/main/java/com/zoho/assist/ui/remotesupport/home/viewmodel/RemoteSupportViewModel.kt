/*
 * Reports dashboard taps by posting a DashBoardItem to sessionHistoryLiveData. It also exposes the
 * session history count request for the preferred department, and keeps three count strings for
 * data binding.
 */
package com.zoho.assist.ui.remotesupport.home.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.sessionhistory.SessionHistoryCountResponse
import com.zoho.base.ResponseState

class RemoteSupportViewModel(application: Application) : BaseViewModel(application)  {

    var sessionHistoryLiveData = MutableLiveData<DashBoardItem>()
    /**
     * Each count shows "-" until something sets a real value.
     */
    var sessionCount: ObservableField<String> = ObservableField("-")
    var historyCount: ObservableField<String> = ObservableField("-")
    var favouriteCount: ObservableField<String> = ObservableField("-")
    enum class DashBoardItem {
        ALL,SESSION, HISTORY, FAVOURITES, DEPARTMENT
    }

    /**
     * postValue hands the item to the main thread, so several rapid taps before it runs may leave
     * observers with only the last item.
     */
    fun departmentClicked(view: View) {
        sessionHistoryLiveData.postValue(DashBoardItem.DEPARTMENT)
    }

    fun dashboardClicked(view: View) {
        sessionHistoryLiveData.postValue(DashBoardItem.ALL)
    }
    fun sessionClicked(view: View) {
        sessionHistoryLiveData.postValue(DashBoardItem.SESSION)
    }

    fun historyClicked(view: View) {
        sessionHistoryLiveData.postValue(DashBoardItem.HISTORY)
    }

    fun favouritesClicked(view: View) {
        sessionHistoryLiveData.postValue(DashBoardItem.FAVOURITES)
    }

    fun getSessionHistoryCounts(): MutableLiveData<ResponseState<SessionHistoryCountResponse>> {
       // The counts are requested for the department id from getPreferredDepartmentId.
       return apiDataSource.getSessionHistoryCounts(getPreferredDepartmentId())
    }
}
