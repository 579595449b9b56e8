/*
 * Sends a deployment link to the given email address for the preferred department and returns
 * LiveData that carries the ResponseState result.
 */
package com.zoho.assist.ui.unattendedaccess.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.unattendedcomputers.DeploymentLink
import com.zoho.base.ResponseState

class DeploymentViewModel(application: Application) : BaseViewModel(application) {
    fun sendDeploymentLink(email: String): MutableLiveData<ResponseState<DeploymentLink>> {
        return getApiDataSource().sendDeploymentLink(getPreferredDepartmentId(), email)
    }
}
