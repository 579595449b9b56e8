/*
 * Backs the session listing screen. Each fetch or action delegates to getApiDataSource(), passing
 * preferredDepartmentId where the call needs it, and returns the data source's MutableLiveData so
 * callers can observe the ResponseState result. The other MutableLiveData fields are only created
 * empty here. sessionList holds the loaded sessions and drives the add-session button's
 * visibility.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.remotesupport.RemoteSupportModel
import com.zoho.assist.model.remotesupport.StartScheduledSessionModel
import com.zoho.assist.model.sessionhistory.Favourite
import com.zoho.assist.model.sessionhistory.FavouritesList
import com.zoho.assist.model.sessionhistory.HistoryList
import com.zoho.assist.model.sessionhistory.RemovedFavourite
import com.zoho.assist.model.sessionhistory.SessionFromList
import com.zoho.assist.model.sessionhistory.SessionList
import com.zoho.base.ResponseState
import java.util.ArrayList

open class SessionHistoryListingViewModel(application: Application)  : BaseViewModel(application){
    var sessionList: ArrayList<SessionFromList>? = ArrayList<SessionFromList>()
    var favouritedEmailLiveData: MutableLiveData<Favourite> = MutableLiveData<Favourite>()
    var unFavouritedEmailLiveData: MutableLiveData<String> = MutableLiveData<String>()
    var connectedSessionLiveData: MutableLiveData<String> = MutableLiveData<String>()
    var refreshPageLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * This is computed once at construction, when sessionList is the empty list just created, so
     * the button starts GONE. After changing sessionList, call updateAddSessionFabVisibility to
     * bring it back in sync.
     */
    var addSessionFabVisibility = ObservableField<Int>(if(sessionList?.size==0) View.GONE else View.VISIBLE)

    fun updateAddSessionFabVisibility() {
        // A null sessionList does not have size 0, so it shows the button; only an empty non-null
        // list hides it.
        if (sessionList?.size==0)
            addSessionFabVisibility.set(View.GONE)
        else
            addSessionFabVisibility.set(View.VISIBLE)
    }

    fun getSessionList(index: Int, count: Int): MutableLiveData<ResponseState<SessionList>> {
        return getApiDataSource().getSessionsList(index, count, preferredDepartmentId)
    }

    fun startNewSessionWithEmailId(
        customerEmail: String,
        sessionType: String,
        isURS:Boolean = false
    ): MutableLiveData<ResponseState<RemoteSupportModel>> {
        // The client tag replaces dots with underscores, so "3.22.2" becomes "ANDROID_3_22_2".
        // isURS defaults to false.
        return getApiDataSource().startNewSession(customerEmail, sessionType, "ANDROID_" + "3.22.2".replace('.', '_'), preferredDepartmentId, isURS)
    }
    fun startScheduledSession(
        scheduleId: String,
        digest: String,
        role: String
    ): MutableLiveData<ResponseState<StartScheduledSessionModel>> {
        // Sends the same client tag as startNewSessionWithEmailId, along with the schedule id,
        // digest and role.
        return getApiDataSource().startScheduledSession(scheduleId, digest, role, "ANDROID_" + "3.22.2".replace('.', '_'), preferredDepartmentId)
    }
    fun getFavouritesList(): MutableLiveData<ResponseState<FavouritesList>> {
        return getApiDataSource().getFavourites()
    }

    fun getHistoryList(): MutableLiveData<ResponseState<HistoryList>> {
        // Requests history with the fixed type "rs" for the preferred department.
        return getApiDataSource().getSessionHistory("rs", preferredDepartmentId)
    }

    fun addToFavourites(emailId: String): MutableLiveData<ResponseState<FavouritesList>> {
        // Adding and removing both pass the fixed first argument "favourite" with the email.
        // Adding answers with a FavouritesList, and removing answers with a RemovedFavourite.
        return getApiDataSource().addToFavourites("favourite", emailId)
    }

    fun removeFromFavourites(emailId: String): MutableLiveData<ResponseState<RemovedFavourite>> {
        return getApiDataSource().removeFromFavourites("favourite", emailId)
    }
}
