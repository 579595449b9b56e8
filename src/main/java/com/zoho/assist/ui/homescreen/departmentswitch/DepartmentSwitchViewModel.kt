/*
 * Forwards a department switch to apiDataSource by departmentId and returns the LiveData through
 * which the caller follows the request's ResponseState.
 */
package com.zoho.assist.ui.homescreen.departmentswitch

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.unattendedcomputers.DummyResponse
import com.zoho.assist.model.users.Department
import com.zoho.base.ResponseState

class DepartmentSwitchViewModel(app: Application) : BaseViewModel(app) {


    fun changeDepartmentSelection(dep: Department): MutableLiveData<ResponseState<DummyResponse>> {
        return apiDataSource.changeCurrentDepartment(dep.departmentId)
    }
}
