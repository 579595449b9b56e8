/*
 * Forwards the chosen department's id to the shared API data source and returns that call's
 * LiveData, which reports the change request's state and result to observers.
 */
package com.zoho.assist.ui.landing.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.unattendedcomputers.DummyResponse
import com.zoho.assist.model.users.Department
import com.zoho.base.ResponseState

class LandingViewModel(app: Application) : BaseViewModel(app) {
    fun setPreferredDepartment(dep: Department): MutableLiveData<ResponseState<DummyResponse>> {
        return apiDataSource.changeCurrentDepartment(dep.departmentId)
    }
}
