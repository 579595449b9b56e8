/*
 * Exposes three session actions (deleting a scheduled session, deleting a session and ending a
 * session) by forwarding each call to apiDataSource from BaseViewModel and returning its LiveData,
 * so the caller observes a ResponseState. Delete and end also pass preferredDepartmentId from the
 * base class, while the scheduled delete sends only the identity.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.sessionhistory.DeleteScheduleSessionResponse
import com.zoho.assist.model.sessionhistory.DeleteSessionResponse
import com.zoho.assist.model.sessionhistory.EndSessionResponse
import com.zoho.base.ResponseState

class SessionOptionsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Return livedata for deleting a scheduled session
     */
    fun deleteScheduledSession(identity: String): MutableLiveData<ResponseState<DeleteScheduleSessionResponse>> = apiDataSource.deleteScheduledSession(identity)

    /**
     * Return livedata for deleting a session
     */
    fun deleteSession(key: String): MutableLiveData<ResponseState<DeleteSessionResponse>> =  apiDataSource.deleteSession(key, preferredDepartmentId)

    /**
     * Return livedata for ending a session
     */
    fun endSession(key: String): MutableLiveData<ResponseState<EndSessionResponse>> = apiDataSource.endSession(key, preferredDepartmentId)
}
